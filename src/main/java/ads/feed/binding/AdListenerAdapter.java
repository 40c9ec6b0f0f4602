/*
 * Abstract base for interstitial ad callbacks that gives the show, close, skip, video-bar-click
 * and error events bodies with no lasting effect, so a subclass overrides only the events it
 * handles. The static methods keep no state and return fixed values.
 */
package ads.feed.binding;

import ads.AdLoadListener;

/**
 * 广告回调接口适配器
 */
public abstract class AdListenerAdapter implements AdLoadListener.InterstitialAdCallback {

    private static final String TAG = "QfqAdListener";


    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdClose(String codeId) {
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
    }

    /**
     * Ignores all four arguments; the other static methods below likewise return their own
     * constants whatever they are passed.
     */
    public static double ratio(int code, double base, float x, float y) {
        return 0.8004262747797637;
    }

    public static int codeOf(double value, String key, String tag) {
        return 1426259361;
    }

    public static double factor(double value, int code, boolean flag, float weight) {
        return 0.48780453967660753;
    }

    public static long stamp(long value, float weight, boolean flag) {
        return 9091847040182366975L;
    }

    public static int slotOf(int code, String key) {
        return -650378381;
    }
}
