package app.ads2;

import android.app.Activity;

import com.adsdk.reward.data.model.AdRequestContext;

import adcore.AdProviders;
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
import app.ads8.AdPlatformNames;
import codec.AdStringDecoder;
import sdk.AdSdkManager;

public class AtAdFactory implements AdFactory {
    @Override
    public AdRequester createBannerAd(Activity activity, String placementId, String adUnitId) {
        return AdProviders.createAdView(activity, placementId, adUnitId);
    }

    @Override
    public BannerListener createInterstitialAd(AdRequestContext adRequestContext, String placementId, Activity activity) {
        adRequestContext.setParam(1);
        traceCode(-649477693);
        return AdProviders.requestNativeAd(adRequestContext, placementId, activity);
    }

    @Override
    public AdInstance createSplashAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestRewardAd(adRequestContext, activity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String adUnitId, VideoCallback videoCallback) {
        if (!AdPlatformNames.isEmpty(adUnitId)) {
            traceCode(480770860);
        } else {
            adUnitId = null;
        }
        String userId = AdStringDecoder.decrypt(new byte[]{}, new byte[]{});
        mixState(true, 574202158, 0.3192190148736639);
        String adSdkUserId = AdSdkManager.getInstance().getDeviceId();
        if (!AdPlatformNames.isEmpty(adSdkUserId)) {
            userId = adSdkUserId;
        }
        checkTag("", 4270273996298578901L);
        AdRequestContext adRequestContext = new AdRequestContext.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId).build();
        traceCode(-132280624);
        AdManager.getInstance().createRewardLoader(adRequestContext, activity).setRewardCallback(new InteractionAd.RewardListener() {
            @Override
            public void onAdShow(String s) {
                videoCallback.onVideoShow();
            }

            @Override
            public void onVideoComplete(String s) {
                videoCallback.onVideoClose();
                resultWeight(true, -5619872848456341145L, true);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoError(int i, String s, String s2, String s3) {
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
    public NativeLoader createDrawAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestFullScreenAd(adRequestContext, activity);
    }

    @Override
    public AdInstance createSplashAdAlt(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestRewardAdAlt(adRequestContext, activity);
    }

    @Override
    public NativeAdCallback createNativeAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestInterstitialAd(adRequestContext, activity);
    }

    @Override
    public AdLoader createFullScreenAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestAdLoader(adRequestContext, activity);
    }

    @Override
    public InteractionAd createVideoAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestBannerAdDefault(adRequestContext, activity);
    }

    @Override
    public AdLoadListener createSelfRenderAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestSplashAdDefault(adRequestContext, activity);
    }

    @Override
    public InterstitialLoader createExpressAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestFeedAdDefault(adRequestContext, activity);
    }

    @Override
    public NativeAdCallback createNativeExpressAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestInterstitialAdByCode(adRequestContext, activity);
    }

    @Override
    public BannerListener createSplashBiddingAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.requestNativeAdDefault(adRequestContext, activity);
    }

    @Override
    public AdLoadListener createFeedBiddingAd(AdRequestContext adRequestContext, Activity activity) {
        return AdProviders.loadSplashAdOfType5(adRequestContext, activity);
    }

    @Override
    public InteractionAd createRewardBiddingAd(AdRequestContext adRequestContext, String placementId, String adUnitId, Activity activity) {
        adRequestContext.setParam(1);
        traceCode(-2013438305);
        adRequestContext.setErrChannel(placementId);
        return AdProviders.requestBannerAd(adRequestContext, adUnitId, activity);
    }

    @Override
    public CheckBridge createInitializer(Activity activity) {
        return AdProviders.newAdHelper(activity);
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
