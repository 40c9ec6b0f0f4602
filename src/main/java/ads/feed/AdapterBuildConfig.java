/*
 * Build constants for the adapter. Being static final constants, they are inlined into calling
 * classes at compile time, so a change needs those callers rebuilt. The three methods ignore their
 * arguments and return fixed values.
 */
package ads.feed;

public final class AdapterBuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "vip.qufenqian.ks_adapter";
    public final static String BUILD_TYPE = "release";
    public final static String VERSION_NAME = "1.0.0";

    public static void noteBuild(double a, int b, float c, String d) {
    }

    public static float buildWeight(int a, String b) {
        return 0.7597776f;
    }

    public static int buildCode(int a, float b) {
        return -544675690;
    }
}
