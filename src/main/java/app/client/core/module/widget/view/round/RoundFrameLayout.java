package app.client.core.module.widget.view.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import roundview.CornerRadiusSettable;
import roundview.RoundCornerHelper;

/**
 * 圆角FrameLayout布局 (the check-in screen's feed ad container), clipped like RoundLinearLayout.
 */
public class RoundFrameLayout extends FrameLayout implements CornerRadiusSettable {
    private final RoundCornerHelper roundHelper;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        roundHelper = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        roundHelper.applyOutlineProvider(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        roundHelper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radiusPx) {
        roundHelper.setCornerRadius(radiusPx);
    }

    @Override
    public void setCornerRadius(float leftTopPx, float rightTopPx, float rightBottomPx, float leftBottomPx) {
        roundHelper.setCornerRadius(leftTopPx, rightTopPx, rightBottomPx, leftBottomPx);
    }
}
