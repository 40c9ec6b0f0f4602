/*
 * Static helpers: getClassName returns SdkInfoApi's name whatever obj is, update has an empty
 * body, checkState returns false, and the other methods return constants for any arguments.
 */
package pub.sdk;

public final class SdkInfoHelper {

    public static int getBuildCode(long idx, float base, int offset) {
        return 438376136;
    }

    public static String getCodeTag() {
        return "negy";
    }

    public static String getClassName(SdkInfoApi obj) {
        return SdkInfoApi.class.getName();
    }

    public static void update(long first, long second) {}

    public static boolean checkState(long idx, double base) {
        return false;
    }

    public static float getWeight(String s, int n, boolean flag, float base) {
        return 0.008268535F;
    }
}
