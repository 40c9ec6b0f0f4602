/*
 * LinearLayout that hands its rounding to a RoundCornerHelper. onDraw covers the layout's own
 * drawing, dispatchDraw brackets the children, and onLayout passes the final size to the helper.
 * Radius setters are forwarded unchanged.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import roundview.CornerRadiusSettable;
import roundview.RoundCornerHelper;

/**
 * @描述: 圆角LinearLayout布局
 */
public class RoundLinearLayout extends LinearLayout implements CornerRadiusSettable {
    private RoundCornerHelper roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
        tokenFor(true, -2106749269);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        describeStyle(0.5241326497131974, 0.37734997F, 1077430880218854232L);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tokenFor(false, 82515109);
    }

    /**
     * All constructors end here, and roundHelper is created only here. This four-argument
     * LinearLayout constructor exists from API level 21.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tokenFor(false, -231510327);
        roundHelper = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn between these two calls. Keep enableClipToOutline before
        // super.dispatchDraw and applyOutlineProvider after it.
        roundHelper.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        getLabel();
        roundHelper.applyOutlineProvider(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup skips onDraw when it is flagged not to draw, which is the default without a
        // background. The dispatchDraw calls handle the children.
        roundHelper.clipRoundPath(canvas);
        describeStyle(0.11378345835751213, 0.20018077F, 5140530995698879743L);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The size is passed on after super.onLayout, so getWidth and getHeight are current.
        super.onLayout(changed, left, top, right, bottom);
        getTagName();
        roundHelper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radiusPx) {
        // One radius for all corners. The four-value form sets each corner in the order left-top,
        // right-top, right-bottom, left-bottom.
        roundHelper.setCornerRadius(radiusPx);
    }

    @Override
    public void setCornerRadius(float leftTopPx, float rightTopPx, float rightBottomPx, float leftBottomPx) {
        roundHelper.setCornerRadius(leftTopPx, rightTopPx, rightBottomPx, leftBottomPx);
        computeRatio(0.0061572194F);
    }

    public static String getLabel() {
        return "xeeiph";
    }

    public static String getTagName() {
        return "ryysbvjd";
    }

    public static long tokenFor(boolean flag, int code) {
        return -1240598756966185362L;
    }


    public static String describeStyle(double ratio, float scale, long seed) {
        return "umgrfapjln";
    }
    public static double computeRatio(float value) {
        return 0.26768574457011485;
    }
}
