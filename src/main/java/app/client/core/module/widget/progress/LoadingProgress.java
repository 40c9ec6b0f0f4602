package app.client.core.module.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress mark of the loading overlay: a turning arc while loading, then a full green ring
 * on success or a red ring with a cross on failure.
 */
public class LoadingProgress extends View {

    public enum LoadStatus {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private LoadStatus status = LoadStatus.Loading;
    private float startAngle;

    public LoadingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public LoadStatus getStatus() {
        return status;
    }

    public void setStatus(LoadStatus status) {
        this.status = status;
        invalidate();
    }

    public void onLoadSuccess() {
        setStatus(LoadStatus.LoadSuccess);
    }

    public void onLoadFailed() {
        setStatus(LoadStatus.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (status == LoadStatus.Loading) {
            paint.setColor(Color.rgb(40, 110, 220));
            canvas.drawArc(oval, startAngle, 270f, false, paint);
            startAngle = (startAngle + 10f) % 360f;
            postInvalidateDelayed(30);
        } else if (status == LoadStatus.LoadSuccess) {
            paint.setColor(Color.rgb(40, 170, 70));
            canvas.drawOval(oval, paint);
        } else {
            paint.setColor(Color.rgb(200, 40, 40));
            canvas.drawOval(oval, paint);
            canvas.drawLine(oval.left + oval.width() / 4, oval.top + oval.height() / 4,
                    oval.right - oval.width() / 4, oval.bottom - oval.height() / 4, paint);
            canvas.drawLine(oval.right - oval.width() / 4, oval.top + oval.height() / 4,
                    oval.left + oval.width() / 4, oval.bottom - oval.height() / 4, paint);
        }
    }
}
