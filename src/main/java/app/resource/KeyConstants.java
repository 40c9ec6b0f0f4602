/*
 * Holds one static method that always returns the same fixed string.
 */
package app.resource;

public final class KeyConstants {
    public static String getKey() {
        return "dlgu";
    }
}
