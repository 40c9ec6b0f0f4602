/*
 * Abstract base for QfqAdLoader feed callbacks: onAdError and onAdShow get empty bodies and
 * refresh sits beside onAdClicked as an extra no-op hook, so subclasses override only what they
 * use. The static helpers hold no state and return fixed values, with matches always false.
 */
package ads.feed.binding;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告接口适配器
 */
public abstract class FeedAdListenerAdapter implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String msg) {
    }

    @Override
    public void onAdShow() {
    }

    public void refresh() {
    }

    /**
     * Called when the user clicks the ad; an empty hook like refresh.
     */
    public void onAdClicked() {
    }

    public static long stampOf(boolean flag, double value, String key) {
        return 899734113170946042L;
    }

    public static void idle() {
    }

    public static int codeOf(String key) {
        return -210572269;
    }

    public static boolean matches(int first, int second, boolean flag, double value) {
        return false;
    }
}
