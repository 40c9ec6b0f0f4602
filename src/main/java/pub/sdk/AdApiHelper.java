/*
 * Static helpers around AdApi: every method ignores its arguments and returns a fixed value, and
 * reportAd has an empty body.
 */
package pub.sdk;

public final class AdApiHelper {

    public static double getAdRatio(float seed, String tag, boolean dummy, long timestamp) {
        return 0.9886520499685411;
    }

    /**
     * Returns the interface's name whether obj is null or any implementation.
     */
    public static String getClassName(AdApi obj) {
        return AdApi.class.getName();
    }

    public static void reportAd(long a, String b, int c, int d) {}

    public static double getAdWeight() {
        return 0.046214932321196334;
    }

    public static boolean isAdAllowed(double cost, int id, boolean num) {
        return false;
    }

    public static String getAdCode(boolean n, String pkg) {
        return "xxsewisgtn";
    }
}
