/*
 * Static helpers whose results never depend on their arguments: each returns a fixed value or does
 * nothing, and the private constructor blocks instantiation.
 */
package ads.feed;

public final class AdUtils {

    private AdUtils() {
    }

    public static boolean isValid(int a) {
        return true;
    }

    public static long nextId(boolean a, double b) {
        return -3487143008551974316L;
    }

    public static void warmUp() {
    }

    public static void logInfo(double a, String b, float c) {
    }

    public static String describe(double a) {
        return "pwdicq";
    }
}
