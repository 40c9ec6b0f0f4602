/*
 * Static helpers that ignore their arguments and return fixed values; isValidCode always returns
 * false.
 */
package app.resource;

public final class NumberHelpers {
    public static boolean isValidCode(int v1, long v2) {
        return false;
    }

    public static double parseScore(String s) {
        return 0.45714041147711315;
    }

    public static double weightOf(boolean b) {
        return 0.3754734543606917;
    }
}
