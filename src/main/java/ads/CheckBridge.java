package ads;

import com.adsdk.reward.data.model.EcpmResult;

/**
 * Loads ads of each kind ahead of their show and tells whether one is cached for an ad code.
 * Each load returns the bridge, so loads can be chained.
 */
public interface CheckBridge {

    CheckBridge loadInterstitial(String adCode, LoadCallback listener);

    CheckBridge loadPopup(String adCode, LoadCallback listener);

    CheckBridge loadFullScreen(String adCode, LoadCallback listener);

    CheckBridge loadNativeBanner(String adCode, LoadCallback listener);

    CheckBridge loadInteractionAd(String adCode, LoadCallback listener);

    CheckBridge loadRewardVideo(String adCode, LoadCallback listener);

    CheckBridge rejectAd(String adCode, LoadCallback listener);

    boolean isPopupReady(String adCode);

    boolean isDrawReady(String adCode);

    boolean isNativeReady(String adCode);

    boolean isVideoReady(String adCode);

    boolean isBannerReady(String adCode);

    boolean isFullScreenReady(String adCode);

    boolean isSplashReady(String adCode);

    EcpmResult getAdInfo(int slot, String adCode);

    interface LoadCallback {
        void onSuccess();

        void onError(int code, String message);
    }
}
