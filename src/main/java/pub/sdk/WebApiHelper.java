/*
 * Static helpers: isSupported always returns false, getClassName returns WebApi's name whatever
 * api is, and the ratio, weight and code methods return constants regardless of their arguments.
 */
package pub.sdk;

public final class WebApiHelper {

    public static boolean isSupported() {
        return false;
    }

    public static String getClassName(WebApi api) {
        return WebApi.class.getName();
    }

    public static float getBaseWeight() {
        return 0.73544043F;
    }

    public static float getCalcRatio(int a, boolean b, float c) {
        return 0.13564336F;
    }

    public static int adjustCode(int n) {
        return 1931456503;
    }

    public static double getDefaultRatio() {
        return 0.8948632350374359;
    }
}
