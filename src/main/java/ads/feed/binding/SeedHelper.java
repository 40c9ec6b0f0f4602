package ads.feed.binding;

/**
 * Single static method returning the same long for any inputs.
 */
public final class SeedHelper {
    public static long seedFor(float scale, double base, double offset, float factor) {
        return -8006253442948384795L;
    }
}
