/*
 * Static helpers whose methods ignore their arguments: isDebugMode always returns true, buildKey,
 * getTimestamp and makeSeed return constants, and saveRecord has an empty body.
 */
package pub.sdk;

public final class KeyHelper {

    public static boolean isDebugMode() {
        return true;
    }

    public static String buildKey(double factor, double seed, float closure, String salt) {
        return "hcjrjyd";
    }

    public static long getTimestamp(int index, String info, boolean dummy, double factor) {
        return 7623429339280417555L;
    }

    public static void saveRecord(long runtimeFlag, String keySeed, long iv) {}

    public static long makeSeed() {
        return -5350484157941924162L;
    }
}
