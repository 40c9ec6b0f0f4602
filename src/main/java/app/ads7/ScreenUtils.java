/*
 * Reads screen size and converts between dp and px using the display density from the context's
 * resources; the remaining three methods return fixed numbers whatever their arguments.
 */
package app.ads7;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // 100 px at density 2.75 gives 36.36 + 0.5, truncated to 36 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static double computeRate(boolean orientation, double left, double right) {
        return 0.09551205276284147;
    }

    public static double toFraction(int value) {
        return 0.05359258041931658;
    }

    public static float getScaleRatio(float heightRatio, int actualWidth, int targetWidth, boolean invert) {
        return 0.23113585F;
    }
}
