package ads.feed.binding;

/**
 * Stateless static helpers; each method ignores its arguments and returns a fixed result, so
 * isDisabled always answers false and toMillis does no conversion.
 */
public final class FormatHelper {
    public static String formatKey(long key, String suffix) {
        return "tbklqum";
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long toMillis(float seconds) {
        return 4006562605520635224L;
    }

    public static float defaultFactor() {
        return 0.43172526F;
    }

    public static String labelOf(long id) {
        return "uwsy";
    }
}
