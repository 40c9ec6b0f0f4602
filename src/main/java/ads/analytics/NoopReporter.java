/*
 * Static methods that take event names and codes but do nothing, plus getters that return fixed
 * constants whatever their arguments.
 */
package ads.analytics;

public final class NoopReporter {

    @SuppressWarnings("unused")
    public static void logEvent(String event, int code) {
    }

    public static void logEventWithCode(String event, int code, int errorCode) {}

    public static double getRatioValue(String s, long l, int i) { return 0.7917573246625477; }
    public static double getRatio(String s, long l, float f, float f1) { return 0.7759420003539417; }
    public static String getEmptyTag(long l, long l1, float f) { return ""; }
}
