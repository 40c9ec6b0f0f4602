/*
 * Holds fixed build constants plus four helpers that ignore their arguments. isValid returns
 * DEBUG, which is false, and the other three return the same fixed number or string on every call.
 */
package app.config6;

public final class BuildInfo {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.4.8";
    public static final String VERSION_CODE = "148";
    public static final String MODULE_NAME = "plib.core.common_main";

    public static boolean isValid(String text, long value) {
        return BuildInfo.DEBUG;
    }

    public static int getCodeHash(String text) {
        return 1439701382;
    }

    public static float getScale(double first, long value, double second, int count) {
        return 0.65326923f;
    }

    public static int getSeed(long value, boolean flag, double ratio) {
        return -1363150686;
    }

    public static String getMarker(boolean flag, long value) {
        return "oovsa";
    }
}
