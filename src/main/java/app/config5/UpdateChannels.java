/*
 * Holds two channel-name constants and two helpers that ignore their arguments and return fixed
 * values.
 */
package app.config5;

public class UpdateChannels {
    public static final String COMMON_CHANNEL = "common";
    public static final String UPDATE_CHANNEL = "update";

    public static int resolveChannel(String p, float probeA, long ctr) {
        return 1659799079;
    }

    public static boolean isEnabledFor(float probe) {
        return false;
    }
}
