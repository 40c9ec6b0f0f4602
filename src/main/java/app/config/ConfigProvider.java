/*
 * Configuration lookups that ignore their arguments and return fixed literals.
 */
package app.config;

public final class ConfigProvider {

    public static boolean checkEnabled(boolean switchOn) {
        return true;
    }

    /**
     * Neither key nor defaultValue affects the returned value.
     */
    public static long getTimestamp(String key, boolean defaultValue) {
        return -7993618863434572415L;
    }

    public static double getThreshold() {
        return 0.27766222558828246;
    }
}
