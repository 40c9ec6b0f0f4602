/*
 * Paints a white card with a thin grey outline behind the children of a constraint layout, with a
 * circular bump rising above the card's top edge at its horizontal center. The constructor fixes
 * the paints and sizes, onMeasure caches the measured size, and onDraw builds the shape from that
 * cache.
 */
package ads.nativeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads7.ScreenUtils;

public class AdPlaceholderLayout extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;

    private final int radius;
    private final int strokeWidth;
    private final int topOffset;

    private int measuredWidth;
    private int measuredHeight;

    public AdPlaceholderLayout(Context context) {
        this(context, null);
    }

    public AdPlaceholderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdPlaceholderLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public AdPlaceholderLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr);
        // A view group skips onDraw by default, so the card and bump would never be painted.
        setWillNotDraw(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int border = ScreenUtils.dpToPx(context, 5);
        int imageSize = ScreenUtils.dpToPx(context, 42);
        int radius = imageSize / 2;
        // Half the 42 dp image plus the 5 dp border gives 21 + 5 = 26 dp, so the bump rings the
        // image.
        this.radius = radius + border;

        this.topOffset = ScreenUtils.dpToPx(context, 23);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // ① 绘制顶部圆形背景，圆点 start
        float centerX = measuredWidth / 2.0f;
        // Centered one radius down, the circle touches the top; with a 26 dp radius and a 23 dp
        // offset it spans 0 to 52 dp. Only the part above 23 dp shows, because the card rectangle
        // drawn next covers the rest, outline included.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        // ① 绘制顶部圆形背景，圆点 end

        // ② 绘制顶部圆形背景左右设置矩形 start
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        // A stroke straddles its path, so moving the line down by half its width keeps it inside
        // the card.
        float y = topOffset + strokeWidth / 2.0f;
        float endX = centerX - radius;
        // The border skips the circle's 2 × radius span, where the arc serves as the outline.
        canvas.drawLine(0, y, endX, y, strokePaint);
        endX = centerX + radius;
        canvas.drawLine(endX, y, measuredWidth, y, strokePaint);
        // ② 绘制顶部圆形背景左右设置矩形 end

    }
}
