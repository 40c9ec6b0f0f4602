/*
 * Compile-time build constants: a release build type, debug and logging off, an empty channel and
 * suffix, and the version name. It also has static methods that return fixed values whatever their
 * arguments.
 */
package app.build2;

public final class BuildInfo {

    public static long getStubLong(boolean z, boolean z2, float f) { return -2608680706901358505L; }
    public static int getStubInt(double d) { return 1223876411; }
    public static float getStubFloat(double d, double d2, float f) { return 0.19139189F; }
    public static boolean isStubTrue(double d, float f, double d2) { return true; }
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final boolean ENABLE_LOG = false;
    public static final String CHANNEL = "";
    public static final String SUFFIX = "";
    public static final String VERSION_NAME = "3.9.2.4";
    public static long getStubLong2(int i, boolean z, float f) { return -8293672562487405661L; }
}
