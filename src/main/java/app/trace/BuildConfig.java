package app.trace;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";

    /**
     * Whether it is a debug mode.
     */
    public static final boolean DEBUG_MODE = false;

    public static final String FLAVOR = "";

    public static final String LIBRARY_PACKAGE_NAME = "vivo.util";

    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
