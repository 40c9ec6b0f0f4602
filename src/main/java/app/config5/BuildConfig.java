package app.config5;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.balloon.iwinidiom";
    public static final String FLAVOR = "iwinidiom";
    public static final int VERSION_CODE = 213;
    public static final String VERSION_NAME = "2.1.3";
    public static final String BUILD_HASH = "";
    public static final String BUILD_TAG = "";
    public static final String BUILD_NUMBER = "1073901";
    public static final String BUILD_SUFFIX = "";

    public static final String SIGNING_FINGERPRINT = "EE:AE:70:E3:29:B7:6A:C6:0A:F5:50:47:B3:FA:38:D3";

    public static final String CRYPTO_KEY = "YOUR_CRYPTO_KEY";
    public static final Double UNSET_VALUE = -1.0;


    public static final Boolean FEATURE_OFF = computeFlag(0.026340783f, false, 0.72733706f, true);
    public static final Boolean FEATURE_ON;

    static {
        computeSeed(0.690658942830333, 0.3507322f);
        FEATURE_ON = Boolean.TRUE;
    }

    public static boolean computeFlag(float x, boolean left, float y, boolean right) {
        return false;
    }

    public static long computeSeed(double d, float f) {
        return 7085622399794304052L;
    }

}
