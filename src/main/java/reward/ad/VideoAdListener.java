/*
 * Callbacks for a reward video ad's load, playback, reward and error events. RewardVideoAd calls
 * onAdFailed, onVideoCached and onAdLoaded, and SafeVideoAdListener can wrap any implementation.
 */
package reward.ad;

/**
 * Callback interface
 */
public interface VideoAdListener {

    void onAdFailed(String reason);

    void onRewardVerify();

    void onVideoCached();

    /**
     * callback when the video starts playing
     */
    void onVideoStart();

    void onAdShowError(String error);

    void onVideoComplete();

    void onAdInfo(String msg);

    void onAdLoaded();

    void onAdClick();

    void onVideoProgress(int progress);

    void onVideoPaused();

    void onVideoResumed();

    void onRequestLimit();

}
