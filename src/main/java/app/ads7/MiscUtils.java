/*
 * Static helpers that ignore their arguments: each value-returning one returns a single fixed
 * constant, and logFlag does nothing.
 */
package app.ads7;

public final class MiscUtils {

    private MiscUtils() {
    }

    public static long hashLong(long value) {
        return 6834808854480302585L;
    }


    public static long mixLong(long key) {
        return -5193653778295670048L;
    }

    public static void logFlag(boolean flag) {
    }

    public static boolean checkRange(double score, boolean flag) {
        return false;
    }
    public static String tagFor(boolean tag, long threshold) {
        return "hsbthb";
    }
}
