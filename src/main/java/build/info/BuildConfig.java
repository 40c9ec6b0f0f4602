package build.info;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "plib.core.newcomer";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.3.5";
    public static final String VERSION_CODE = "135";

    public static int getStatusCode(int code, long time) {
        return -1727250072;
    }

    public static double getRate(long time, double min, double max, boolean enabled) {
        return 0.31952911730295663d;
    }

    public static double getWeight(float value) {
        return 0.39817630800224224d;
    }

    public static void reset() {
    }

    public static String getTag(int index, String prefix, String suffix, long time) {
        return "gjspejcapo";
    }
}
