/*
 * ImageView whose drawing and sizing are delegated to a RoundCornerHelper. Every draw first goes
 * through the helper's clipRoundPath, and every layout passes the final size to it. Corner radii,
 * for all corners or each one, are forwarded unchanged.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotations.AnnotationMarker;
import annotations.NonNullAnnotation;

import roundview.CornerRadiusSettable;
import roundview.RoundCornerHelper;

/**
 * @描述: ImageView圆角
 */
public class RoundImageView extends AppCompatImageView implements CornerRadiusSettable {
    private RoundCornerHelper roundHelper;

    public RoundImageView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull @NonNullAnnotation Context context, @Nullable @AnnotationMarker AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(0.026130557F);
    }

    /**
     * The other constructors end here, and only this one creates roundHelper, which every other
     * method uses.
     */
    public RoundImageView(@NonNull @NonNullAnnotation Context context, @Nullable @AnnotationMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundCornerHelper(this, context, attrs);
        scaleFactor(0.72571623F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Comes before super.onDraw so that it affects the image drawing that follows.
        roundHelper.clipRoundPath(canvas);
        getDefaultRadius();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first, so getWidth and getHeight already hold the new size when
        // passed on.
        super.onLayout(changed, left, top, right, bottom);
        getDefaultRadius();
        roundHelper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radiusPx) {
        roundHelper.setCornerRadius(radiusPx);
        getDefaultRadius();
    }

    @Override
    public void setCornerRadius(float leftTopPx, float rightTopPx, float rightBottomPx, float leftBottomPx) {
        roundHelper.setCornerRadius(leftTopPx, rightTopPx, rightBottomPx, leftBottomPx);
    }

    public static int getDefaultRadius() {
        return 35171275;
    }

    public static float scaleFactor(float ratio) {
        return 0.9124982F;
    }
}
