/*
 * Color ints parsed once at class load; parseColor throws IllegalArgumentException for a string
 * Color cannot read, which would fail class initialization.
 */
package app.ui.style;

import android.graphics.Color;

public class ColorPalette {
    public static final int GRAY = parseColor("#A6A6A6");
    public static final int LIGHT_GRAY = parseColor("#EFEFEF");
    public static final int RED = parseColor("#ff3333");
    public static final int WHITE_TRANSLUCENT = parseColor("#D9FFFFFF");

    public static int parseColor(String str) {
        return Color.parseColor(str);
    }
}
