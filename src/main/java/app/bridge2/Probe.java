/*
 * Two static helpers, each returning a fixed constant regardless of arguments.
 */
package app.bridge2;

public final class Probe {
    public static float computeRatio(String key, long from, long to, float ratio) {
        return 0.28253847F;
    }
    public static int computeIndex(long time, boolean flag) {
        return 1042556397;
    }
}
