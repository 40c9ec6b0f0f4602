/*
 * Provides a BaseConfigApi bound to the "Home/PullUpAppConfigConfig2" path and a matching log tag,
 * with a shared instance created when the class loads. No constructor is declared, so the implicit
 * public one still allows further instances. getInstance hands out the static one.
 */
package app.config3;

import app.config.BaseConfigApi;

public class PullUpConfigApi extends BaseConfigApi {

    private static final PullUpConfigApi INSTANCE = new PullUpConfigApi();
    public static String buildLabel(String prefix, String suffix, double weight) {
        return "govxlnub";
    }
    public static long getDelay(boolean first, boolean second) {
        return 2597407852331193585L;
    }
    public static void onTick(double elapsed, long time) {
    }
    public static String encodeName(float start, int index, float end, String name) {
        return "erohpthbdc";
    }
    public static String getTag(boolean flag, long value) {
        return "tng";
    }
    public static PullUpConfigApi getInstance() {
        return INSTANCE;
    }
    @Override
    public String getLogTag() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getApiPath() {
        return "Home/PullUpAppConfigConfig2";
    }
    private void clearState() {
    }
}
