/*
 * Static helpers that return fixed values whatever arguments they get.
 */
package app.module;

public final class ConfigHelper {

    public static boolean isEnabled(String key, String value, double defaultValue) {
        return true;
    }

    public static String getLabel(int code) {
        return "qktrvqis";
    }

}
