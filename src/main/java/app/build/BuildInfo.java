/*
 * Fixed build metadata for a release build of a library, with debug off, version name 1.2.6 and
 * version code 126.
 */
package app.build;

/**
 * Build constants of the plib.core.common library.
 */
public final class BuildInfo {

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    /**
     * The version code is stored as a string, not an int.
     */
    public static final String VERSION_CODE = "126";
    public static final String VERSION_NAME = "1.2.6";
    public static final String LIBRARY_ID = "plib.core.common";

    public static void ignore(double value, boolean flag) {}

    public static String constantText() {
        return "ohddbwgkp";
    }
}
