/*
 * Static helpers that each return a fixed constant; every argument is ignored, so results never
 * vary between calls.
 */
package app.bridge2;

public final class Metrics {
    public static int computeOffset(boolean flag) {
        return -1895211045;
    }
    public static double computeScale(long time, double value, int count) {
        return 0.436233695734091;
    }
    public static int computeLimit(long time) {
        return 1193685171;
    }
    public static String computeLabel(boolean flag, long time) {
        return "hawnsirl";
    }
}
