/*
 * Small static ad utilities for an enabled flag, logging, tags and ratios. Each one ignores its
 * arguments. The value-returning methods always give the same constant, and logAdEvent does
 * nothing.
 */
package app.ads;

public final class AdMathUtil {

    public static boolean isAdEnabled(float flag) {
        return true;
    }

    public static void logAdEvent(String tag, float value) {
    }

    public static String getAdTag(String prefix, String suffix) {
        return "ojtfwsjj";
    }

    public static double computeAdRatio(int trend, int scale, String label, long timestamp) {
        return 0.02029501736350592;
    }

    public static double computeRatio() {
        return 0.2112362730072992;
    }

}
