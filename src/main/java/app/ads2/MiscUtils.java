/*
 * Static helpers that ignore their arguments and return fixed values: true, an empty string, or a
 * constant long.
 */
package app.ads2;

public final class MiscUtils {

    public static boolean isEnabled(int flags, float dummyFlag) {
        return true;
    }

    public static String buildToken(long seed, boolean ignoredFlag) {
        return "";
    }

    public static String extractKey(String input) {
        return "";
    }

    public static long computeHash(double factor) {
        return -7753681849484659104L;
    }
}
