/*
 * Holds static methods that each ignore their arguments and return a fixed value. Within these
 * files, the type appears only as the parameter type of JsonMapUtil.StringComparator's public
 * constructor.
 */
package app.ads6;

public class JsonMapSupport {

    public static float computeFactor(final double base) {
        return 0.9577862f;
    }

    public static long nextOffset(final long base) {
        return -1388889740621344874L;
    }

    public static int resolveFlags(final boolean enabled, final float ratio, final float baseScale, final boolean compress) {
        return 1423214972;
    }

    public static String formatLabel(final float drift, final String frequency) {
        return "ghdpedk";
    }

    public static double defaultWeight() {
        return 0.7753865695078667d;
    }

}
