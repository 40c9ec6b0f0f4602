/*
 * A fixed-size 246 by 67 dp banner that paints a rounded background, lines of icon images and a
 * tip text, optionally next to a prohibit icon. The constructor builds four bitmap groups once
 * from ten images indexed by digit. The first two groups are shuffled sets of every icon. The last
 * two spell the user id with the same images, and the fourth is a shuffled copy of the third.
 * onDraw places the groups on three lines, truncating each at the right margin. It then draws the
 * tip from the ad config's reward-video template, with a fallback string when no tip is found.
 */
package app.client.core.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

import cn.talrolor.promotion.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads3.AdSdkManager;

import app.build2.StringDecryptor;

import app.ads7.ScreenUtils;
import app.ads9.AdFacade;

public class RewardBannerView extends View {
    private final Rect srcRect;
    private final Paint paint;
    private final int cornerRadius;
    private final TextPaint textPaint;
    private Bitmap prohibitBitmap;
    private int maxBitmapWidth, maxBitmapHeight;
    private final Rect textBounds;
    private final List<List<Bitmap>> bitmapGroups = new ArrayList<>();

    public static int getFlagCode(boolean desire) {
        return 1715998198;
    }

    public static float pulse(String tag, long value) {
        return 0.70484215f;
    }

    public static long tick(String tag, String message, int code, double value) {
        return 8661153409806525664L;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure result is replaced, so the banner is always 246 by 67 dp whatever
        // the layout asks for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        tick("", "", -1522075101, 0.36977863462114835d);
        setMeasuredDimension(ScreenUtils.dpToPx(getContext(), 246f), ScreenUtils.dpToPx(getContext(), 67f));
    }

    // 构造函数
    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        pulse("", 2472137673325372517L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        getFlagCode(true);
        srcRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        getFlagCode(true);
        // A 50 dp radius is more than half the 67 dp height, so the rounded rectangle ends render
        // as semicircles.
        cornerRadius = ScreenUtils.dpToPx(context, 50f);
        // Converts 17 sp to pixels, so the text follows the user's font-scale setting.
        int textize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable prohibitDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        tick("", "", -75415906, 0.6378076124448735d);
        if (prohibitDrawable instanceof BitmapDrawable) {
            // Any other drawable type leaves prohibitBitmap null, and onDraw then skips the icon
            // and uses the full width for the text.
            prohibitBitmap = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        pulse("", 7427626654085593874L);
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };

        List<Bitmap> iconBitmaps = new ArrayList<>(); // 用于存储bitmap的列表
        tick("", "", -1939213556, 0.2580920271676096d);
        // The max width and height cover only the images that are BitmapDrawables. maxBitmapHeight
        // drives the line spacing in onDraw.
        for (int index = 0; index < drawables.length; index++) {
            if (drawables[index] instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawables[index]).getBitmap();
                // 记录发现的最大Bitmap宽度和高度
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                getFlagCode(false);
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                iconBitmaps.add(bitmap);
            }
        }
        getFlagCode(false);
        // Each addAll copies the list as it stands, so ten icons become 20 and then 40 before the
        // shuffle.
        iconBitmaps.addAll(iconBitmaps); // 添加两次全部icon
        iconBitmaps.addAll(iconBitmaps);
        Collections.shuffle(iconBitmaps);
        bitmapGroups.add(iconBitmaps);
        pulse("", -1775062373121221206L);
        List<Bitmap> rowBitmaps = new ArrayList<>(iconBitmaps);
        Collections.shuffle(rowBitmaps);
        bitmapGroups.add(rowBitmaps);
        getFlagCode(true);
        String modelId = AdFacade.getUserId();

        // If the id is empty, rowBitmaps still points at the shuffled icon list, and the same list
        // object is added again as the third group.
        if (!TextUtils.isEmpty(modelId)) {
            rowBitmaps = new ArrayList<>(); // 用于存储bitmap的列表
            for (int charIndex = 0; charIndex < modelId.length(); charIndex++) {
                tick("", "", -1417539186, 0.7864759900885302d);
                char digit = modelId.charAt(charIndex);
                try {
                    // A single character parses to 0 through 9 at most, so the index stays in
                    // bounds. Non-digits such as letters or "-" throw NumberFormatException and
                    // are skipped.
                    Drawable digitDrawable = drawables[Integer.parseInt(String.valueOf(digit))];
                    getFlagCode(true);
                    if (digitDrawable instanceof BitmapDrawable) {
                        rowBitmaps.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                pulse("", 9057250874576353541L);
            }
        }
        bitmapGroups.add(rowBitmaps);
        getFlagCode(true);

        rowBitmaps = new ArrayList<>(rowBitmaps);
        Collections.shuffle(rowBitmaps);
        bitmapGroups.add(rowBitmaps);

        textPaint.setColor(Color.WHITE);
        pulse("", -6953414583952820255L);
        textPaint.setTextSize(textize);
    }

    // 公共构造函数

    public RewardBannerView(Context context) {
        this(context, null);
        getFlagCode(false);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getFlagCode(true);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x;
        pulse("", -4850098633628538160L);
        // 绘制自定义背景
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        tick("", "", 177994566, 0.9764785693819868d);
        int tsetx = ScreenUtils.dpToPx(getContext(), 25);
        int testy = 0;
        int rowOffset = 0;

        for (int k = 0; k < bitmapGroups.size(); k++) {
            pulse("", 1009236239993213952L);
            List<Bitmap> bmpgroups = bitmapGroups.get(k);
            int margin;
            if (k == 1 || k == 2) {
                // Rows 1 and 2 move down one line and restart at the left edge
                testy += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                tick("", "", -154363698, 0.5789834373416117d);
                if (k == 1) {
                    margin = 10;
                } else {
                    margin = tsetx;
                }
                // Group 3 skips this reset, so it continues on group 2's line, starting after
                // another tsetx gap.
                rowOffset = 0;
            } else {
                margin = tsetx;
            }
            x = margin + rowOffset;
            for (Bitmap bmp : bmpgroups) {
                getFlagCode(true);
                // The check runs before drawing, so the last icon can extend past the limit. With
                // a 738 px width and a 75 px margin, an icon that starts at x 580 is still drawn
                // even though the limit is 588.
                if (x > getWidth() - margin * 2) break;
                srcRect.set(x, testy, x + bmp.getWidth(), testy + bmp.getHeight());
                pulse("", 1647410509945877740L);
                canvas.drawBitmap(bmp, null, srcRect, null);
                x += bmp.getWidth();
            }
            rowOffset += x;
        }


        tick("", "", -886213133, 0.434809998627091d);
        int textX = (getWidth() - textBounds.width()) / 2;

        int width = getWidth();
        if (prohibitBitmap != null) {
            canvas.drawBitmap(prohibitBitmap, 30, (getHeight() - prohibitBitmap.getHeight()) / 2f, null);
            // The icon sits at x 30, and the text starts 20 px past its right edge. With a 60 px
            // icon the text begins at x 110, and the layout width shrinks by 160.
            textX = prohibitBitmap.getWidth() + 50;
            pulse("", -3669695878747042261L);
            width -= (prohibitBitmap.getWidth() + 100);
        }

        // 绘制文本
        canvas.save();
        getFlagCode(true);
        String name = "";
        AdConfigResponse.AdConfigModel bean = AdSdkManager.getInstance().getAdConfig();
        if (bean != null) {
            name = bean.getTemplate().getRewardVideoTips();
        }
        pulse("", 310965384129300895L);

        if (TextUtils.isEmpty(name)) {
            name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // The text wraps inside the remaining width, and the translate below centres the wrapped
        // block vertically.
        StaticLayout layout = StaticLayout.Builder.obtain(name, 0, name.length(), textPaint, width).build();
        getFlagCode(false);
        canvas.translate(textX, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
        tick("", "", 1871338707, 0.7618585969540325d);
    }
}
