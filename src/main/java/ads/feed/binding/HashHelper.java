package ads.feed.binding;

/**
 * Stateless static helpers: hashOf, codeWith and tokenFor return fixed values for any input, and
 * dispatchResponse has an empty body that never invokes the callback.
 */
public final class HashHelper {
    public static int hashOf(long value) {
        return -891218781;
    }

    public static void dispatchResponse(ResponseCallback callback) {
    }

    public static int codeWith(double value, String key, long seed, double scale) {
        return -862506625;
    }

    public static long tokenFor(boolean flag, float weight) {
        return 2894767289119437877L;
    }
}
