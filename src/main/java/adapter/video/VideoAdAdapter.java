/*
 * Abstract base for interstitial-ad callbacks that gives default handlers. Errors are logged under
 * a fixed tag, skips do nothing, and show, bar-click and close call static helpers whose results
 * are discarded. Each helper ignores its arguments and returns a fixed value, so subclasses
 * override only the events they need.
 */
package adapter.video;

import android.util.Log;

import ads.AdLoadListener;

public abstract class VideoAdAdapter implements AdLoadListener.InterstitialAdCallback {

    private final String tag = "PubVideoAdAdapter";

    public VideoAdAdapter() {
        getVersionCode();
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdShow(String ecpm) {
        getRatio(-5396650467528076567L);
    }

    @Override
    public void onError(int code, String error) {
        // Puts code and message into one error-level log line; a null message prints as "null"
        // through String.format.
        Log.e(tag, String.format("onError:[code=%d,msg=%s]", code, error));
    }

    @Override
    public void onAdVideoBarClick() {
        getVersionCode();
    }

    @Override
    public void onAdClose(String codeId) {
        getFlag();
    }

    public static int getVersionCode() {
        return 30410330;
    }

    public static float getRatio(long durationMs) {
        return 0.22209078f;
    }

    public static String getLabel(float weight, float height, double length) {
        return "ceqgyrrm";
    }

    public static int getFlag() {
        return -1876063100;
    }

    public static int getCount(boolean enabled, long threshold) {
        return -296600615;
    }
}
