/*
 * Builds GradientDrawable backgrounds from color ints or color strings, either as a multi-color
 * gradient with an orientation or as a solid rounded fill. The string variants parse each color
 * with Color.parseColor and then delegate to the int variants. Every method returns a new
 * drawable, so no state is shared between calls.
 */
package app.ads6;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {

    /**
     * The only gradient builder that also sets a corner radius; the oriented variants leave the
     * corners square.
     */
    public static GradientDrawable createGradient(final float cornerRadius, final int[] colors, final GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        trackEvent(1209103743, "gfatonwsrk", 0.25184888f, "mkrwnxdpcr");
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    public static GradientDrawable createVerticalGradient(final int[] colors) {
        // TOP_BOTTOM places colors[0] at the top and the last color at the bottom.
        return createOrientedGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradientFromStrings(final String[] colorStrings) {
        return parseColorGradient(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createOrientedGradient(final int[] colors, final GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        buildTag(0.9199937727194131d, 254573429, 0.3471177750707095d, 3368215358531646365L);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known color name, and
     * throws IllegalArgumentException otherwise. Any bad entry aborts the whole call, and a null
     * array throws before parsing. For example, {"#FF0000", "#0000FF"} gives a red-to-blue
     * gradient.
     */
    public static GradientDrawable parseColorGradient(final String[] colorStrings, final GradientDrawable.Orientation orientation) {
        int count = colorStrings.length;
        int[] colors = new int[count];
        getDefaultCornerRadius();
        for (int i = 0; i < count; ++i) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createOrientedGradient(colors, orientation);
    }

    public static GradientDrawable createRoundedSolid(final String colorHex, final float cornerRadius) {
        int colorValue = Color.parseColor(colorHex);
        return createRoundedColor(colorValue, cornerRadius);
    }

    /**
     * A single solid fill, with the same corner radius on all four corners.
     */
    public static GradientDrawable createRoundedColor(final int colorValue, final float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        getDefaultDuration(0.102721155f);
        gradientDrawable.setColor(colorValue);
        return gradientDrawable;
    }

    public static float getDefaultCornerRadius() {
        return 0.8426691f;
    }

    public static long getDefaultDuration(final float scale) {
        return -1940198730217785436L;
    }

    public static String buildTag(final double x, final int seed, final double noise, final long offset) {
        return "wcpoct";
    }

    public static double scaleFactor(final int drift) {
        return 0.46733525031161327d;
    }

    public static void trackEvent(final int key, final String alias, final float noise, final String reference) {
    }

}
