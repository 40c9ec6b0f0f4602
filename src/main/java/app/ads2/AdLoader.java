/*
 * Serves ad-slot requests for one activity through an ad factory and a preload cache. Each
 * readiness check resolves the ad code and a numeric slot type to a provider channel and ad id via
 * AdManager, then asks AdPreloader whether a valid cache entry exists; getAdInfo follows the same
 * lookup but returns an eCPM result. Each load method builds RewardAdParams, gets an ad object
 * from AdFactory and, when that object implements AdLifecycle, starts its request and relays the
 * outcome to the optional callback; otherwise it reports error 500. Every load method returns this
 * for chaining.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.ads7.ScreenUtils;
import app.build2.StringDecryptor;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.EcpmResult;
import com.adsdk.reward.data.model.RewardAdParams;
import ads.AdInstance;
import ads.AdLifecycle;
import ads.AdLoadListener;
import ads.CheckBridge;
import ads.InteractionAd;
import ads.InterstitialLoader;
import ads.NativeAdCallback;
import ads.NativeLoader;

public class AdLoader implements CheckBridge {

    /**
     * Used both as the Context for screen sizing and as the host passed to every factory request.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * The slot type selects the cache entry, for example 3 from isPopupReady and 7 from
     * isNativeReady.
     */
    private boolean isAdAvailable(String adCode, int slotType) {
        AdInfo adInfo = app.ads8.AdManager.getAd(adCode, slotType);
        String channel = adInfo.getChannel();
        String providerAdId = adInfo.getAdId();
        // A missing provider ad id becomes an empty string, so AdPreloader always receives a
        // non-null id.
        if (providerAdId == null) providerAdId = "";
        return AdPreloader.hasValidCache(channel, slotType, providerAdId);
    }

    @Override
    public CheckBridge loadInterstitial(String adCode, final CheckBridge.LoadCallback listener) {
        RewardAdParams params = new RewardAdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The factory result is typed AdLoadListener; only when it also implements AdLifecycle can
        // the request be started, so any other result goes to the error branch.
        AdLoadListener ad = ads.analytics.AdFactory.requestSplashAdDefault(params, this.activity);
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).requestAd(new AdLifecycle.AdRequestParams() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }

                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
            });
        } else {
            // Error 500 marks a factory result that cannot be requested; the message text comes
            // from StringDecryptor.
            if (listener != null) listener.onError(500, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isPopupReady(String adCode) {
        return isAdAvailable(adCode, 3);
    }

    @Override
    public CheckBridge loadPopup(String adCode, final LoadCallback listener) {
        RewardAdParams params = new RewardAdParams.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        // Popups load through requestNativeLoaderByCode at a fixed 1080x1920 accepted size.
        NativeAdCallback ad = ads.analytics.AdFactory.requestNativeLoaderByCode(params, this.activity);
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).requestAd(new AdLifecycle.AdRequestParams() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }

                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isDrawReady(String adCode) {
        return isAdAvailable(adCode, 4);
    }

    @Override
    public CheckBridge loadFullScreen(String adCode, final LoadCallback listener) {
        // The catch below swallows any Throwable from sizing or requesting, and in that case the
        // listener receives no callback at all.
        try {
            Context ctx = this.activity;
            // screen width minus a 76dp margin
            int width = ctx.getResources().getDisplayMetrics().widthPixels
                    - (int) (ctx.getResources().getDisplayMetrics().density * 76.0F + 0.5F);
            // With widthPixels 1080 and density 3.0, the margin is (int)(228.0 + 0.5) = 228, so
            // the accepted width is 852 and the height is passed as 0.
            RewardAdParams params = new RewardAdParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            // Full-screen loads go through requestFeedAdDefault.
            InterstitialLoader ad = ads.analytics.AdFactory.requestFeedAdDefault(params, this.activity);
            if (ad instanceof AdLifecycle) {
                ((AdLifecycle) ad).requestAd(new AdLifecycle.AdRequestParams() {
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) listener.onError(code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }
                });
            } else {
                if (listener != null) listener.onError(500, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public CheckBridge loadNativeBanner(String adCode, final LoadCallback listener) {
        try {
            Context ctx = this.activity;
            // screen width minus a 76dp margin
            int width = ctx.getResources().getDisplayMetrics().widthPixels
                    - (int) (ctx.getResources().getDisplayMetrics().density * 76.0F + 0.5F);
            RewardAdParams params = new RewardAdParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            // Native banners use requestFullScreenAd with the same width rule and the same silent
            // catch.
            NativeLoader ad = ads.analytics.AdFactory.requestFullScreenAd(params, this.activity);
            if (ad instanceof AdLifecycle) {
                ((AdLifecycle) ad).requestAd(new AdLifecycle.AdRequestParams() {
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) listener.onError(code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }
                });
            } else {
                if (listener != null) listener.onError(500, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public boolean isNativeReady(String adCode) {
        return isAdAvailable(adCode, 7);
    }

    @Override
    public CheckBridge loadInteractionAd(String adCode, final LoadCallback listener) {
        // Sets interactionType 1 and no accepted size, unlike the other load paths.
        RewardAdParams params = new RewardAdParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        AdInstance ad = ads.analytics.AdFactory.requestRewardAdAlt(params, this.activity);
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).requestAd(new AdLifecycle.AdRequestParams() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }

                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isVideoReady(String adCode) {
        // Uses slot 0, the same slot as isSplashReady, so both checks give the same answer for the
        // same code.
        return isAdAvailable(adCode, 0);
    }

    @Override
    public CheckBridge loadRewardVideo(String adCode, final LoadCallback listener) {
        RewardAdParams params = new RewardAdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Reward videos are requested through requestBannerAdDefault at 1080x1920.
        InteractionAd ad = ads.analytics.AdFactory.requestBannerAdDefault(params, this.activity);
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).requestAd(new AdLifecycle.AdRequestParams() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }

                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        return this;
    }

    @Override
    public EcpmResult getAdInfo(int slot, String adCode) {
        // Same lookup as isAdAvailable, but the caller supplies the slot number directly.
        AdInfo adInfo = app.ads8.AdManager.getAd(adCode, slot);
        String channel = adInfo.getChannel();
        String providerAdId = adInfo.getAdId();
        if (providerAdId == null) providerAdId = "";
        return AdPreloader.queryEcpm(channel, slot, providerAdId);
    }

    @Override
    public boolean isBannerReady(String adCode) {
        // Slot 5 for banners; isFullScreenReady below uses slot 1.
        return isAdAvailable(adCode, 5);
    }

    @Override
    public boolean isFullScreenReady(String adCode) {
        return isAdAvailable(adCode, 1);
    }

    @Override
    public boolean isSplashReady(String adCode) {
        return isAdAvailable(adCode, 0);
    }

    @Override
    public CheckBridge rejectAd(String adCode, final LoadCallback listener) {
        // Fails at once and synchronously; unlike the load methods there is no null check, so a
        // non-null listener is required.
        listener.onError(500, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        return this;
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static double defaultRatio(float value, long seed) {
        return 0.044107971490729314;
    }

    /**
     * Ignores all arguments and always returns an empty string.
     */
    public static String emptyText(long seed, float first, float second, float third) {
        return "";
    }
}
