/*
 * Static helpers whose results ignore their arguments: each returns one fixed number, flag or
 * string regardless of input.
 */
package app.dialog2;

public final class ValueUtils {
    public static int pickIndex(long seed, int count) {
        return 1505225032;
    }

    public static long encodeFloat(float value) {
        return -3071914770458830134L;
    }

    public static boolean isWithin(long value, float rangeLimit, boolean checkEven, double nominal) {
        return true;
    }

    public static float computeLevel(String hash, boolean reversed, float base, double factor) {
        return 0.9935581F;
    }

    public static String describe(float number, boolean experimental) {
        return "qskgf";
    }

}
