/*
 * Parses a colour string, falling back to white when Color.parseColor rejects it.
 */
package ad.helper;

import android.graphics.Color;

public class ColorUtils {
    
    public static int parseColor(String colorStr) {
        try {
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }
}
