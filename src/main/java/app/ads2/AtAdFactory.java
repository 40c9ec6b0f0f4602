/*
 * Supplies every ad type the AdFactory interface asks for by handing the request parameters and
 * activity to a matching static method of ads.analytics.AdFactory and returning its result
 * unchanged. Two creators first stamp the shared RewardAdParams object with setParam(1), so the
 * caller's own params object is modified. The bidding reward creator also sets the error channel
 * on that object. Reward video is the one flow built here: loadRewardVideo assembles its own
 * params, asks AdManager for a rewarded ad, loads it at once and translates the SDK's reward
 * callbacks into the caller's VideoCallback.
 */
package app.ads2;

import android.app.Activity;

import com.adsdk.reward.data.model.RewardAdParams;

import ads.AdFactory;
import ads.AdInstance;
import ads.AdLoadListener;
import ads.AdLoader;
import ads.AdManager;
import ads.AdRequester;
import ads.BannerListener;
import ads.CheckBridge;
import ads.InteractionAd;
import ads.InterstitialLoader;
import ads.NativeAdCallback;
import ads.NativeLoader;
import ads.VideoCallback;
import app.ads8.DeviceUtils2;
import app.build2.StringDecryptor;
import app.ads3.AdSdkManager;

public class AtAdFactory implements AdFactory {
    @Override
    public AdRequester createBannerAd(Activity activity, String placementId, String adUnitId) {
        // The three arguments go through in the same order, and no checking of the ids happens
        // here.
        return ads.analytics.AdFactory.newAdRequester(activity, placementId, adUnitId);
    }

    @Override
    public BannerListener createInterstitialAd(RewardAdParams adRequestContext, String placementId, Activity activity) {
        // setParam(1) is applied to the caller's object itself, so any later use of the same
        // RewardAdParams by the caller also carries this value.
        adRequestContext.setParam(1);
        traceCode(-649477693);
        return ads.analytics.AdFactory.requestNativeAd(adRequestContext, placementId, activity);
    }

    @Override
    public AdInstance createSplashAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.requestRewardAd(adRequestContext, activity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String adUnitId, VideoCallback videoCallback) {
        // An id that DeviceUtils2.isEmpty reports as empty is replaced by null, so the builder
        // below receives either a usable code or null. For example, "" becomes null while "123" is
        // kept.
        if (!DeviceUtils2.isEmpty(adUnitId)) {
            traceCode(480770860);
        } else {
            adUnitId = null;
        }
        // userId starts from a decrypted default and is overridden only when AdSdkManager returns
        // a device id that DeviceUtils2.isEmpty does not report as empty. For example, a device id
        // "d1" wins, while an empty one leaves the default in place.
        String userId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        mixState(true, 574202158, 0.3192190148736639);
        String adSdkUserId = AdSdkManager.getInstance().getDeviceId();
        if (!DeviceUtils2.isEmpty(adSdkUserId)) {
            userId = adSdkUserId;
        }
        checkTag("", 4270273996298578901L);
        // The request asks for a 1080 by 1920 accepted view size whatever the device's real screen
        // is, together with the ad code and user id worked out above.
        RewardAdParams adRequestContext = new RewardAdParams.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId).build();
        traceCode(-132280624);
        // The rewarded ad from createRewardedAd is loaded immediately and not stored, so this
        // method keeps no handle to it. All later events reach the caller only through the
        // listener below.
        AdManager.getInstance().createRewardedAd(adRequestContext, activity).loadDefault(new InteractionAd.RewardListener() {
            @Override
            public void onAdShow(String s) {
                // Showing the ad maps to onVideoShow, and the string the SDK passes is dropped.
                videoCallback.onVideoShow();
            }

            @Override
            public void onVideoComplete(String s) {
                // Both normal completion and skipping end in onVideoClose, so the VideoCallback
                // cannot tell a finished video from a skipped one.
                videoCallback.onVideoClose();
                resultWeight(true, -5619872848456341145L, true);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoError(int i, String s, String s2, String s3) {
                // Only this error path reaches onVideoError. The SDK's four error details are not
                // forwarded, and onVideoFail below forwards nothing.
                videoCallback.onVideoError();
                resultWeight(true, 6162395356150866233L, false);
            }

            @Override
            public void onSkippedVideo() {
                videoCallback.onVideoClose();
                skipLabel(-1616084976);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onVideoFail(int i, String s) {
            }

            // onRewardVerify forwards nothing, so the VideoCallback receives no separate reward
            // notification from this listener.
            @Override
            public void onRewardVerify() {

            }

            public static double resultWeight(boolean z, long l, boolean z1) {
                return 0.8330262134331137;
            }

            public static String skipLabel(int i) {
                return "";
            }
        });
        traceCode(134050869);
    }

    @Override
    public NativeLoader createDrawAd(RewardAdParams adRequestContext, Activity activity) {
        // Each remaining creator is a pure pass-through: the params and activity go straight to
        // the ads.analytics.AdFactory method named on the return line, and that object is returned
        // unchanged.
        return ads.analytics.AdFactory.requestFullScreenAd(adRequestContext, activity);
    }

    @Override
    public AdInstance createSplashAdAlt(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.requestRewardAdAlt(adRequestContext, activity);
    }

    @Override
    public NativeAdCallback createNativeAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.requestNativeLoader(adRequestContext, activity);
    }

    @Override
    public AdLoader createFullScreenAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.createDrawAd(adRequestContext, activity);
    }

    @Override
    public InteractionAd createVideoAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.requestBannerAdDefault(adRequestContext, activity);
    }

    @Override
    public AdLoadListener createSelfRenderAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.requestSplashAdDefault(adRequestContext, activity);
    }

    @Override
    public InterstitialLoader createExpressAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.requestFeedAdDefault(adRequestContext, activity);
    }

    @Override
    public NativeAdCallback createNativeExpressAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.requestNativeLoaderByCode(adRequestContext, activity);
    }

    @Override
    public BannerListener createSplashBiddingAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.requestNativeAdDefault(adRequestContext, activity);
    }

    @Override
    public AdLoadListener createFeedBiddingAd(RewardAdParams adRequestContext, Activity activity) {
        return ads.analytics.AdFactory.loadSplashAdOfType5(adRequestContext, activity);
    }

    @Override
    public InteractionAd createRewardBiddingAd(RewardAdParams adRequestContext, String placementId, String adUnitId, Activity activity) {
        // As in createInterstitialAd, setParam(1) changes the caller's params. The placement id is
        // stored as the error channel, and only the ad unit id is passed on.
        adRequestContext.setParam(1);
        traceCode(-2013438305);
        adRequestContext.setErrChannel(placementId);
        return ads.analytics.AdFactory.requestBannerAd(adRequestContext, adUnitId, activity);
    }

    @Override
    public CheckBridge createInitializer(Activity activity) {
        return ads.analytics.AdFactory.newAdHelper(activity);
    }

    public static String traceCode(int i) {
        return "";
    }

    public static long mixState(boolean z, int i, double d) {
        return 6404417590921604085L;
    }

    public static boolean checkTag(String s, long l) {
        return false;
    }

}
