/*
 * Two static helpers: a fixed scale value, and ConfigApi's class name whatever obj is.
 */
package pub.sdk;

public final class ConfigApiHelper {

    public static double getScale() {
        return 0.055419169384094524;
    }

    public static String getClassName(ConfigApi obj) {
        return ConfigApi.class.getName();
    }
}
