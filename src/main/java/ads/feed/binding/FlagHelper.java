package ads.feed.binding;

/**
 * Stateless static helpers: the value-returning methods give fixed results for any arguments, and
 * notifyListener and clear have empty bodies.
 */
public final class FlagHelper {
    public static int flagCode(boolean enabled, int code, boolean strict) {
        return -1759435320;
    }

    public static void notifyListener(AdResponseCallback listener) {
    }

    public static void clear() {
    }

    public static String prefix() {
        return "acpleduvb";
    }

    public static long timestampOf(double value) {
        return -8044121007463345227L;
    }
}
