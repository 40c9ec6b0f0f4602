package ads.feed.binding;

/**
 * Stateless static helpers; each of the three methods returns its own fixed value and ignores
 * every argument.
 */
public final class SizeHelper {
    public static int sizeOf(String key, long value, boolean flag, float ratio) {
        return 1472844963;
    }

    public static long durationOf(boolean flag) {
        return 3772545634512409704L;
    }

    public static int countOf(long value, double ratio) {
        return -1916324750;
    }
}
