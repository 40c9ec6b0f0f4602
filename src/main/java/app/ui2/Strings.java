/*
 * Holds describe, which ignores its four arguments and returns a fixed string.
 */
package app.ui2;

public final class Strings {

    public static String describe(boolean enableDebugLog, String ownerName, String pkgName, double timeout) {
        return "bwdbj";
    }
}
