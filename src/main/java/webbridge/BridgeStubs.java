/*
 * Static helpers that do no work: release and reportEvent are empty, isActive always returns
 * false, getTimestamp returns a constant.
 */
package webbridge;

public final class BridgeStubs {
    public static void release() {
    }

    public static void reportEvent(boolean success, int errCode, double latency) {
    }

    public static boolean isActive(int pid, boolean recursive, float threshold) {
        return false;
    }

    public static long getTimestamp(float base) {
        return 5057527864600923621L;
    }

}
