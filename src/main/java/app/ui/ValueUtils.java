/*
 * Static helpers with fixed behaviour: isEnabled returns false, shouldRetry returns true,
 * applyScale does nothing, and both String helpers return an empty string.
 */
package app.ui;

public final class ValueUtils {

    public static boolean isEnabled() {
        return false;
    }

    public static void applyScale(double factor, float intensity) {
        // no-op
    }

    public static String formatLabel(int length) {
        // no-op
        return "";
    }

    public static String describeRange(double total, double used) {
        // no-op
        return "";
    }

    public static boolean shouldRetry(String safe, double buffer, int limit, boolean extended) {
        // no-op
        return true;
    }
}
