/*
 * Loads and shows full-screen video ads through the bytedance mediation SDK, using an AdPreloader
 * keyed by the source's channel, the type code 5 and the placement id. requestAd and show both
 * need the SDK's config to be loaded. If it is not loaded yet, they register a callback that
 * removes itself after one use and then hands off to the preloader. The class also serves as the
 * preloader's source: startLoad builds and loads a GMFullVideoAd and reports back through a
 * LoadCallback, while deliver and fail receive the outcome along with the caller's callback.
 * deliver attaches a listener that turns show, click, close, skip and error events into reports,
 * event-store records and callback calls.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.adsdk.reward.data.lifecycle.ActivityTracker;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import ad.stats.AdEventStore;
import ads.AdLifecycle;
import ads.AdLoadListener;
import ads.analytics.BaiduAdSlotHelper;
import ads.analytics.AdInstanceWrapper;
import ads.analytics.OverlayManager;
import app.ads3.AdSdkManager;
import app.build2.StringDecryptor;
import app.ads8.AdManager;
import app.ads9.AdFacade;
import app.ads8.DeviceUtils2;

/**
 * 全屏视频广告适配器
 */
public class FullVideoAdapter extends AdEventReporter implements AdLoadListener,
        AdLifecycle, AdPreloader.AdSource<GMFullVideoAd, AdLoadListener.InterstitialAdCallback> {

    /**
     * Drives loading for this adapter. The static getLoader reaches it from the anonymous config
     * callbacks.
     */
    private AdPreloader loader;

    public FullVideoAdapter(RewardAdParams params, AdInfo info, String page, Activity activity) {
        super(params, info, page, activity, true);
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(params,
                5, getSource());

        String channel = getSource().getChannel();
        String placementId = getSource().getAdId();
        // A null placement id becomes an empty string, so the preloader never receives a null id.
        loader = new AdPreloader<>(
                channel,
                5,
                placementId == null ? "" : placementId);
    }

    /**
     * Only stops the inherited countdown, if one exists. The ad object itself is destroyed on
     * close, not here.
     */
    private void releaseAd() {
        if (countdown != null) {
            countdown.stopTiming();
        }
    }

    /**
     * A listener is built for each delivered ad, so every event can read that ad's show ecpm and
     * reach the caller's callback.
     */
    private GMFullVideoAdListener createAdListener(final GMFullVideoAd fullVideoAd,
            final InterstitialAdCallback callback) {
        return new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                String adn = null;
                String traceId = null;
                // When getShowEcpm returns null, adn, traceId and price stay null and are passed
                // on as null.
                GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
                String price = null;
                if (showEcpm != null) {
                    adn = DeviceUtils2.getChannelName(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are set on the report only when a channel
                    // name was resolved.
                    if (!DeviceUtils2.isEmpty(adn)) {
                        reportBuilder.platform(adn).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{}));
                    }
                    traceId = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(price);
                }

                // The collect map uses whatever platform reportBuilder currently holds. That
                // platform is the one just set only when adn was non-empty.
                Map<String, Object> mapInfo = OverlayManager.buildCollectMap(
                        ActivityTracker.getInstance().getTopActivity(),
                        reportBuilder.getPlatform());
                reportBuilder.collectInfo(mapInfo);
                AdInstanceWrapper.getOrCreate(fullVideoAd).reportBiddingLoss(price);

                // The same trace id goes to the event store and to dispatchReport, so the two
                // records can be matched.
                traceId = getOrCreateTraceId(adn, traceId);
                AdEventStore.getInstance().recordAdShow(traceId, 1, price, adn);
                dispatchReport(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), "", traceId);
                // Each show increments the turn count for type 5 and caches the price for the
                // report type.
                AdManager.incrementTurnCount(5);
                BaiduAdSlotHelper.saveCache(reportBuilder.getType(), adn, price);
                if (callback != null) {
                    callback.onAdShow(price);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // The SDK's code and message are formatted into the text, and the failure then
                // goes through fail, the same path every other error takes.
                String errInfo = String.format(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), adError.code, adError.message);
                fail(11500, errInfo, callback);
            }

            @Override
            public void onFullVideoAdClick() {
                reportEvent(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), "");

                String adn = null;
                String traceId = null;
                // Resolves the trace id and channel the same way onFullVideoAdShow does, but
                // leaves reportBuilder unchanged.
                GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
                if (showEcpm != null) {
                    traceId = showEcpm.getRequestId();
                    adn = DeviceUtils2.getChannelName(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                }
                traceId = getOrCreateTraceId(adn, traceId);
                AdEventStore.getInstance().recordAdClick(traceId, 1, adn);
                AdSdkManager.getInstance().reportAdClick(adn, 5);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                // The order here is: notify the facade, report, destroy the ad, then call the
                // callback. The rit id passed to onAdClose is read after destroy.
                AdFacade.notifyAdClose();
                reportEvent(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        "");
                fullVideoAd.destroy();
                if (callback != null) {
                    callback.onAdClose(fullVideoAd.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        "");
            }

            @Override
            public void onVideoError() {
                String errInfo = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                // A playback error goes through the same failure path as a failure to show.
                fail(11500, errInfo, callback);
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        "");
                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }
        };
    }

    /**
     * These static helpers let the anonymous callbacks reach this adapter's private members.
     */
    public static void releaseAdOf(FullVideoAdapter adapter) {
        adapter.releaseAd();
    }

    public static AdPreloader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void show(@NonNull InterstitialAdCallback callback) {
        // Sets immediate to true, so the preloader is not stopped before loading.
        show(callback, true);
    }

    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams param) {
        // If the config is not ready, a callback is registered that unregisters itself on its
        // first call and then loads with param. Nothing loads until that callback runs.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(FullVideoAdapter.this).loadWithCallback(FullVideoAdapter.this, param);
                }
            });

            return;
        }

        loader.loadWithCallback(this, param);
    }

    @Override
    public void show(@NonNull final InterstitialAdCallback callback, final boolean immediate) {
        // The timeout is scheduled before the config check, so it also runs while waiting for the
        // config.
        scheduleTimeout();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(FullVideoAdapter.this).load(FullVideoAdapter.this, callback);
                }
            });

            return;
        }

        // When immediate is false, the preloader is stopped before load is called.
        if (!immediate) {
            loader.stop();
        }

        loader.load(this, callback);
    }

    @Override
    public void deliver(GMFullVideoAd ad, InterstitialAdCallback callback) {
        releaseAd();

        // A ready ad has its best ecpm and cache list recorded on its wrapper. Its listener is
        // attached before showFullAd, so no event is missed. A null ad or an ad that is not ready
        // fails with 11500.
        if (ad != null && ad.isReady()) {
            AdInstanceWrapper.getOrCreate(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
            ad.setFullVideoAdListener(createAdListener(ad, callback));
            ad.showFullAd(getActivity());
        } else {
            String errInfo = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            fail(11500, errInfo, callback);
        }
    }

    /**
     * Reports the message and stops the countdown. The callback always receives 11500, whatever
     * code is given.
     */
    @Override
    public void fail(int code, String message, InterstitialAdCallback callback) {
        reportEvent(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), message);
        releaseAd();

        if (callback != null) {
            callback.onError(11500, message);
        }
    }

    @Override
    public void startLoad(final AdPreloader.LoadCallback<GMFullVideoAd> callback) {
        // A new ad object is created for every load, tied to the current activity and the source's
        // ad id.
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getSource().getAdId());

        String userId = AdSdkManager.getInstance().getDeviceId();
        // Download type is 0 when the pop-confirm config is 0, and 1 otherwise. Orientation is 1
        // when adInfo's orientation is 0, and 2 otherwise.
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(reportBuilder.getType()))
                .setExtraObject(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        AdInstanceWrapper.getOrCreate(fullVideoAd).getParams())
                .setUserID(userId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0
                        ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(adInfo.getOrientation() == 0
                        ? 1 : 2);

        // The reward amount and name are set only for a positive amount. For example, an amount of
        // 0 leaves both unset.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            builder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }

        fullVideoAd.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A load failure stops the countdown, then passes the original SDK code to
                // onError2 along with the formatted text.
                releaseAdOf(FullVideoAdapter.this);

                if (callback != null) {
                    String errInfo = String.format(
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}),
                            adError.code, adError.message);
                    callback.onError2(adError.code, errInfo);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            // Success is reported only here, once the ad is cached, and not in onFullVideoAdLoad.
            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    callback.onSuccess(getSource().getAdId(), fullVideoAd);
                }
            }
        });
    }
}
