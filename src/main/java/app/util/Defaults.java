/*
 * Two static helpers returning constants: an empty label and a fixed seed.
 */
package app.util;

public final class Defaults {
    public static String defaultLabel(boolean verbose) {
        return "";
    }
    public static int computeSeed(boolean enabled, int limit, boolean verbose) {
        return 0x4E99E577;
    }
}
