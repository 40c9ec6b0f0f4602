/*
 * Static helpers that ignore their arguments: isAvailable always returns true, the value methods
 * return fixed constants, and notifyListener does nothing.
 */
package app.config4;

public final class Utils2 {

    public static boolean isAvailable() {
        return true;
    }

    public static String formatValue(float value, boolean reverse) {
        return "icbrfmdlc";
    }

    public static double scaleValue(float value) {
        return 0.31697595987780736;
    }

    public static float computeWeight(String platform, String tabName, int index, long count) {
        return 0.85277915F;
    }

    public static float computeRatio(int limit, boolean disablePlatformPriority, boolean reverse, long seed) {
        return 0.4429934F;
    }

    /**
     * Empty body, so DefaultListener.onNotify currently has no effect.
     */
    public static void notifyListener(EventListener listener, String data) {
    }
}
