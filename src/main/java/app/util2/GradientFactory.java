package app.util2;

import android.graphics.drawable.GradientDrawable;

/**
 * Background gradients for title bars.
 */
public final class GradientFactory {
    private GradientFactory() {
    }

    public static GradientDrawable createHorizontalGradient(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }
}
