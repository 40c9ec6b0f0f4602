package ads;

import android.app.Activity;

import com.adsdk.reward.data.model.RewardAdParams;

/**
 * Creates the ad of each kind for the channel that the ad positions choose.
 */
public interface AdFactory {

    AdRequester createBannerAd(Activity activity, String adCode, String secondAdCode);

    BannerListener createInterstitialAd(RewardAdParams params, String adPosition, Activity activity);

    AdInstance createSplashAd(RewardAdParams params, Activity activity);

    void loadRewardVideo(Activity activity, String adUnitId, VideoCallback videoCallback);

    NativeLoader createDrawAd(RewardAdParams params, Activity activity);

    AdInstance createSplashAdAlt(RewardAdParams params, Activity activity);

    NativeAdCallback createNativeAd(RewardAdParams params, Activity activity);

    AdLoader createFullScreenAd(RewardAdParams params, Activity activity);

    InteractionAd createVideoAd(RewardAdParams params, Activity activity);

    AdLoadListener createSelfRenderAd(RewardAdParams params, Activity activity);

    InterstitialLoader createExpressAd(RewardAdParams params, Activity activity);

    NativeAdCallback createNativeExpressAd(RewardAdParams params, Activity activity);

    BannerListener createSplashBiddingAd(RewardAdParams params, Activity activity);

    AdLoadListener createFeedBiddingAd(RewardAdParams params, Activity activity);

    InteractionAd createRewardBiddingAd(RewardAdParams params, String errChannel, String adPosition, Activity activity);

    CheckBridge createInitializer(Activity activity);
}
