/*
 * Static helpers that ignore their arguments: computeHash and computeToken each return one fixed
 * number, and logMessage does nothing.
 */
package app.usercenter;

public final class MiscHelpers {

    public static int computeHash(double seed) {
        return 1973690734;
    }

    public static long computeToken(boolean flag1, boolean flag2, long offset) {
        return 7311448138955864825L;
    }

    public static void logMessage(String message) {}
}
