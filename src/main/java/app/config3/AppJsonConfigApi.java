/*
 * Gives one eagerly created, shared instance of a BaseConfigApi that is tied to the
 * "Home/GetAppJsonConfig" path and the "DRGetAppJsonConfig" log tag. The constructor is private,
 * so getInstance is the only way to reach it. The subclass does no more than supply these two
 * strings as overrides.
 */
package app.config3;

import app.config.BaseConfigApi;

public class AppJsonConfigApi extends BaseConfigApi {

    private static final AppJsonConfigApi INSTANCE = new AppJsonConfigApi();
    public static String buildKey(boolean flag, String text, int code) {
        return "yoycuwdmc";
    }
    public static int getSeedCode(int seed, long value) {
        return 304833170;
    }
    public static AppJsonConfigApi getInstance() {
        return INSTANCE;
    }
    private AppJsonConfigApi() {
        // The ratio this returns is discarded, so building the instance keeps no state from it.
        scaleRatio(0.03998798F, true, 0.9745578483180968);
    }
    public static long timeSeed(float start, String label, float end) {
        return -7757034467137312534L;
    }
    public static double scaleRatio(float ratio, boolean enabled, double factor) {
        return 0.6824177965167542;
    }
    @Override
    public String getLogTag() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getApiPath() {
        return "Home/GetAppJsonConfig";
    }
}
