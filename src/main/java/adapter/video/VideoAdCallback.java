/*
 * Abstract base for reward-ad listener callbacks that supplies default handlers. The constructor,
 * bar click, video failure, download, install and skip call computeToken. Show, reward
 * verification and video error call trackEvent, and completion does nothing. Both helpers ignore
 * their arguments: computeToken returns a fixed value that callers discard, and trackEvent has an
 * empty body, so none of these handlers changes any state.
 */
package adapter.video;

import android.util.Log;

import ads.InteractionAd;

public abstract class VideoAdCallback implements InteractionAd.RewardListener {

    private final String tag = "PubVideoAdAdapter";

    public VideoAdCallback() {
        computeToken(true, "rdkrmppg", "imjwofhsig", 9037899043746282609L);
    }

    @Override
    public void onAdShow(String ecpm) {
        trackEvent(-2657003750520691315L, 0.5025998f, 431645819, "preqxog");
    }

    @Override
    public void onVideoError(int code, String error, String errChannel, String backupChannel) {
        // Only this handler logs; it records the failing and backup channels beside code and
        // message, under the same tag string the interstitial adapter uses.
        Log.e(tag, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, error, errChannel, backupChannel));
        trackEvent(-2317394996395117428L, 0.69013715f, 121979263, "jnuuu");
    }

    @Override
    public void onAdVideoBarClick() {
        computeToken(true, "rmpvcu", "jvw", -4156098610088898429L);
    }

    @Override
    public void onVideoFail(int code, String msg) {
        computeToken(true, "xqalx", "xtyiefofr", -1893672056754344994L);
    }

    @Override
    public void onDownloadFinished() {
        computeToken(true, "hfmyn", "naw", -4894033991528410340L);
    }

    @Override
    public void onInstalled() {
        computeToken(false, "ioqm", "nvgmdaxkww", -2179162337253746439L);
    }

    @Override
    public void onVideoComplete(String codeId) {
    }

    @Override
    public void onRewardVerify() {
        trackEvent(1173832232412409759L, 0.3591383f, 53973933, "srct");
    }

    @Override
    public void onSkippedVideo() {
        computeToken(false, "knfwm", "ixtye", -2486679265515842268L);
    }

    public static long computeToken(boolean enabled, String key, String sign, long timestamp) {
        return -218125658929348752L;
    }

    public static void trackEvent(long timestamp, float duration, int count, String seed) {}
}
