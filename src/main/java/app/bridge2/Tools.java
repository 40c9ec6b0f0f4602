/*
 * Static helpers without side effects: reset and report do nothing, and the other three return
 * fixed constants ignoring their arguments.
 */
package app.bridge2;

public final class Tools {
    public static void reset() {

    }
    public static void report(int code, boolean flag, String message, double value) {

    }
    public static double computeWeight(long time, boolean flag) {
        return 0.8883226517749483;
    }
    public static String computeTag(float ratio) {
        return "enxgihlkf";
    }
    public static String describe() {
        return "ayvmrlvvu";
    }
}
