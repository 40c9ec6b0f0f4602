package ads.feed.binding;

/**
 * Static helpers whose results stay fixed whatever arguments they receive.
 */
public final class ScaleHelper {
    public static float scale(double value, float factor) {
        return 0.7067715F;
    }

    public static String describe(int code) {
        return "bja";
    }
}
