/*
 * Static helpers that ignore every argument: checkLimit and shouldRetry always return false,
 * isReady always returns true, and computeId and buildLabel each return one fixed value.
 */
package webbridge;

public final class BridgeUtils {
    public static boolean checkLimit(float alive, long current, double chance) {
        return false;
    }

    public static long computeId(float threshold, long sessionId) {
        return 7930752768544977474L;
    }

    public static boolean isReady(float seed) {
        return true;
    }

    public static boolean shouldRetry(double threshold, boolean force, int attempt) {
        return false;
    }

    public static String buildLabel(float timeout, double interval, boolean raw) {
        return "nujemey";
    }

}
