/*
 * Static checks for timeouts, permission state, codes and progress. Each ignores its arguments and
 * returns a constant.
 */
package app.ads;

public final class AdStateChecker {

    public static long computeTimeout(int seed, int delta) {
        return 3598579149935964557L;
    }

    public static boolean isAllowed(boolean state) {
        // This returns false whatever state is passed, and isEnabled below is likewise always
        // false.
        return false;
    }

    public static int computeCheckCode(String salt, int offset, boolean skip) {
        return -1164153313;
    }

    public static float getProgressRatio(int value) {
        return 0.35756344f;
    }

    public static boolean isEnabled() {
        return false;
    }
}
