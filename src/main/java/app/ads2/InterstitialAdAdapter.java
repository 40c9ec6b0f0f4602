/*
 * Loads and shows a full-screen interstitial ad through the GroMore mediation SDK, for an ad
 * source that supplies the channel and ad id. show and requestAd hand this adapter to an
 * AdPreloader as its source, first waiting for the mediation config to finish loading if needed.
 * The preloader works through the source hooks: startLoad creates and loads a GMInterstitialFullAd
 * and reports it back once it is cached and ready, and deliver shows a ready ad with a listener
 * attached. That listener records show and click data into reportBuilder and the event store,
 * destroys the ad when it closes, and forwards each outcome to the caller's AdCallback. Every
 * error path in the file reports code 11300.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.AdLifecycle;
import ads.AdInstance;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.stats.AdEventStore;
import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;
import app.build2.StringDecryptor;
import ads.analytics.BaiduAdSlotHelper;
import ads.analytics.AdInstanceWrapper;

/**
 * Implements AdPreloader.AdSource so the loader created in the constructor can call back into
 * startLoad and deliver with this adapter's GMInterstitialFullAd type and AdCallback type.
 */
public class InterstitialAdAdapter extends AdEventReporter
        implements AdInstance,
                   AdLifecycle,
                   AdPreloader.AdSource<GMInterstitialFullAd,
                           AdInstance.AdCallback> {
    /**
     * Built once in the constructor from the source's channel and ad id. Inner config callbacks
     * reach it through getLoader.
     */
    private AdPreloader<GMInterstitialFullAd, AdInstance.AdCallback> loader;

    public InterstitialAdAdapter(RewardAdParams params,
                                 AdInfo info,
                                 Activity activity) {
        super(params,
                info,
                activity,
                false);
        placeholder(true);
        // The report builder is created before the loader and before any load can start, because
        // buildAdSlot and the show listener read and update it.
        this.reportBuilder =
                com.adsdk.reward.data.model.AdEventReporter.create(params,
                        3,
                        getSource());
        String strSplash = getSource().getChannel();
        String strSplash2 = getSource().getAdId();
        placeholder(false);
        // A null ad id becomes "" so the loader always gets a non-null id. The channel is passed
        // through as it comes.
        loader =
                new AdPreloader<>(
                        strSplash,
                        3,
                        strSplash2 == null ? "" : strSplash2);
    }

    /**
     * Builds the slot for one load. The ad is needed because its AdInstanceWrapper params are
     * attached as the slot's extra object, so ad and slot must belong to the same request.
     */
    private GMAdSlotInterstitialFull buildAdSlot(
            GMInterstitialFullAd ad) {
        placeholder(false);
        // Fixed slot settings are a 600x600 image size and half volume, with bid notification on.
        // The user id is the SDK manager's device id. The Baidu option is built from the report
        // type.
        GMAdSlotInterstitialFull.Builder builder2 =
                new GMAdSlotInterstitialFull.Builder()
                                  .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(
                                          reportBuilder.getType()))
                                  .setGMAdSlotGDTOption(
                        GMAdOptionUtil.getGMAdSlotGDTOption()
                                .build())
                                  .setImageAdSize(600, 600)
                                  .setVolume(0.5f)
                                  .setOrientation(
                        1)
                                  .setExtraObject(
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}), AdInstanceWrapper
                                .getOrCreate(ad)
                                .getParams())
                                  .setBidNotify(
                        true)
                                  .setUserID(
                        AdSdkManager
                                .getInstance()
                                .getDeviceId())
                                  .setDownloadType(
                        AdSdkManager.getInstance().getAdConfig()
                                .getAdPopConfirm() != 0
                                ? 1
                                : 0);
        placeholder(true);
        placeholder(false);
        return builder2.build();
    }

    @Override
    public void show(ViewGroup adContainer,
                             @NonNull AdInstance.AdCallback l) {
        // The mediation config must be loaded before an ad can be requested
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // A one-shot listener. It unregisters itself first so a later config event cannot
            // start a second load, then starts the same load that would have run directly.
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            GMMediationAdSdk.unregisterConfigCallback(
                                    this);
                            computeDelay(0.061556816F);
                            InterstitialAdAdapter.getLoader(InterstitialAdAdapter.this).load(
                                    InterstitialAdAdapter.this,
                                    l);
                        }

                        public static long computeDelay(float factor) {
                            return -303647386270390623L;
                        }

                        public static float defaultScale() {
                            return 0.8780872F;
                        }

                        public static boolean isWithin(double low,
                                                       boolean inclusive,
                                                       double high) {
                            return false;
                        }
                    });
            placeholder(true);
            return;
        }
        // The mediation config is already available, so the load starts at once with the caller's
        // callback.
        loader.load(this, l);
        placeholder(false);
    }

    @Override
    public void requestAd(@NonNull final AdLifecycle.AdRequestParams l) {
        // The mediation config must be loaded before an ad can be requested
        if (!GMMediationAdSdk.configLoadSuccess()) {
            placeholder(false);
            // Removes itself before loading, so at most one load is triggered per registration.
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            GMMediationAdSdk.unregisterConfigCallback(
                                    this);
                            joinParts("", "", 0.20500385951544486, 0.74362063F);
                            InterstitialAdAdapter.getLoader(InterstitialAdAdapter.this).loadWithCallback(
                                    InterstitialAdAdapter.this,
                                    l);
                        }

                        public static long computeToken(float factor,
                                                        boolean flag) {
                            return 5032518400153702182L;
                        }

                        public static void trace(float value,
                                                 int code,
                                                 String message) {
                        }

                        public static String joinParts(String first,
                                                       String second,
                                                       double weight,
                                                       float scale) {
                            return "";
                        }
                    });
            placeholder(true);
            return;
        }
        // Config is ready, so the loadWithCallback request goes straight to the loader.
        loader.loadWithCallback(this, l);
        placeholder(false);
    }

    public void destroyLoader() {
    }

    @Override
    public void startLoad(
            final AdPreloader.LoadCallback<GMInterstitialFullAd> listener) {
        // Without an activity no ad object is created and the failure is reported right away.
        if (getActivity() == null) {
            placeholder(false);
            if (listener != null)
                listener.onError2(11300,
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}));
            return;
        }
        // A new ad object is created on each call, bound to the current activity and the source's
        // ad id.
        final GMInterstitialFullAd ad =
                new GMInterstitialFullAd(getActivity(),
                        getSource().getAdId());
        placeholder(true);
        GMAdSlotInterstitialFull adSlot = buildAdSlot(ad);
        ad.loadAd(
                adSlot,
                new GMInterstitialFullAdLoadCallback() {
                    // Load completion alone is not treated as success. The result is decided only
                    // in the cached callback below.
                    @Override
                    public void onInterstitialFullAdLoad() {
                    }

                    @Override
                    public void onInterstitialFullCached() {
                        // Success is reported only when the cached ad also says it is ready. A
                        // cached but not-ready ad is reported as an error, so the loader never
                        // gets an unusable ad.
                        if (ad.isReady()) {
                            resolveCode(false, 0.20568954367405667, -1039105130);
                            if (listener != null)
                                listener.onSuccess(
                                        getSource().getAdId(),
                                        ad);
                        } else {
                            resolveCode(true, 0.8739126361638283, 1497191041);
                            if (listener != null)
                                listener.onError2(11300,
                                        StringDecryptor.decrypt(
                                                new byte[]{}, new byte[]{}));
                        }
                        statusCode(false);
                    }

                    @Override
                    public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                        if (listener != null) {
                            computeKey(1148429201, "", 7025181822194137352L);
                            // The SDK's error code and message are formatted into a decrypted
                            // template. The loader still receives 11300, with those details only
                            // in the text.
                            String msg = String.format(
                                    StringDecryptor.decrypt(
                                            new byte[]{}, new byte[]{}),
                                    adError.code,
                                    adError.message);
                            listener.onError2(11300,
                                    msg);
                        }
                        statusCode(false);
                    }

                    public static long computeKey(int code,
                                                  String message,
                                                  long seed) {
                        return -8989734033174530449L;
                    }

                    public static int statusCode(boolean flag) {
                        return -1981153142;
                    }

                    public static int resolveCode(boolean flag,
                                                  double weight,
                                                  int base) {
                        return 1612432364;
                    }
                });
        placeholder(false);
    }

    @Override
    public void deliver(final GMInterstitialFullAd ad,
                        AdInstance.AdCallback l) {
        if (ad == null || !ad.isReady()) {
            fail(11300,
                    StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}),
                    l);
            return;
        }
        // The wrapper's eCPM data is refreshed from the ad's best eCPM and cache list before
        // showing, so the bidding-loss report in the show callback works from current values.
        AdInstanceWrapper.getOrCreate(ad)
                .updateEcpm(ad.getBestEcpm(),
                        ad.getCacheList());
        GMInterstitialFullAdListener listener =
                createListener(ad, l);
        placeholder(false);
        // The listener must be attached before showAd, or the show, click and close events of this
        // display would be missed.
        ad.setAdInterstitialFullListener(listener);
        ad.showAd(getActivity());
    }

    private GMInterstitialFullAdListener createListener(
            final GMInterstitialFullAd ad,
    final AdInstance.AdCallback l) {
        // The ad and callback are captured per display. The callback may be null, and each use of
        // it is guarded.
        return new GMInterstitialFullAdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullShow() {
                computeWeight();
                String adNetworkPlatformName = null;
                String requestId = null;
                String preEcpm = null;
                // Show eCPM info may be null. In that case platform, request id and eCPM stay null
                // and flow on as null into the trace id and event records.
                GMAdEcpmInfo adEcpmInfo =
                        ad.getShowEcpm();
                if (adEcpmInfo != null) {
                    adNetworkPlatformName =
                            DeviceUtils2.getChannelName(
                                    adEcpmInfo.getAdNetworkPlatformName(),
                                    adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value go into the report only when a platform name
                    // was resolved. The eCPM is set whenever eCPM info exists, even if the name
                    // came back empty.
                    if (!DeviceUtils2.isEmpty(adNetworkPlatformName)) {
                        computeCode(-4966519877050629651L, -1438182249430880471L, -7884459909418192290L);
                        reportBuilder.platform(
                                adNetworkPlatformName)
                                .codeId(
                                        adEcpmInfo.getAdNetworkRitId())
                                           .extValue(
                                                   StringDecryptor.decrypt(
                                                           new byte[]{}, new byte[]{}));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    preEcpm = adEcpmInfo.getPreEcpm();
                    computeId(-4877104663703680681L, "");
                    reportBuilder.ecpm(
                            preEcpm);
                }
                // The platform name and request id, either of which may be null, feed
                // getOrCreateTraceId. The show record and the report dispatch below share that id.
                String traceId = getOrCreateTraceId(
                        adNetworkPlatformName,
                        requestId);
                AdEventStore.getInstance().recordAdShow(traceId,
                        2,
                        preEcpm,
                        adNetworkPlatformName);
                computeWeight();
                AdInstanceWrapper
                        .getOrCreate(ad)
                        .reportBiddingLoss(preEcpm);
                dispatchReport(
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}),
                        "",
                        traceId);
                // The report type, platform and eCPM of this show are saved through
                // BaiduAdSlotHelper after the reports are sent.
                BaiduAdSlotHelper.saveCache(reportBuilder.getType(),
                        adNetworkPlatformName,
                        preEcpm);
                // The caller hears about the show only after every record and report above has
                // run.
                if (l != null) {
                    l.onAdShow();
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem item) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            // A video error during display ends in fail, so the caller gets onError instead of a
            // dismiss.
            @Override
            public void onVideoError() {
                String msg = StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{});
                computeId(-2518160234169975848L, "");
                fail(11300,
                        msg,
                        l);
            }

            @Override
            public void onInterstitialFullShowFail(
                    @NonNull AdError ex) {
                // The show failure's SDK code and message are formatted into the error text. The
                // code reported to the caller stays 11300.
                String errorMsg = String.format(
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}),
                        ex.code,
                        ex.message);
                logEvent("", -7675273097028867193L);
                fail(11300,
                        errorMsg,
                        l);
            }

            @Override
            public void onInterstitialFullClick() {
                // A click event is reported first, with no message, and then the click's trace
                // data is gathered from the show eCPM info.
                reportEvent(
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}),
                        "");
                logEvent("", -2156229613635392128L);
                GMAdEcpmInfo adEcpmInfo =
                        ad.getShowEcpm();
                String adNetworkPlatformName = null;
                String requestId = null;
                // If show eCPM info is missing, both requestId and the platform name stay null
                // when the trace id is built.
                if (adEcpmInfo != null) {
                    requestId =
                            adEcpmInfo.getRequestId();
                    logEvent("", -9062045785433028157L);
                    adNetworkPlatformName =
                            DeviceUtils2.getChannelName(
                                    adEcpmInfo.getAdNetworkPlatformName(),
                                    adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                String traceIdClick = getOrCreateTraceId(
                        adNetworkPlatformName,
                        requestId);
                // The click is recorded in AdEventStore under the click's trace id, and
                // AdSdkManager is given the platform name with value 3, before the caller's
                // onAdClicked.
                AdEventStore.getInstance().recordAdLoad(traceIdClick,
                        2,
                        adNetworkPlatformName);
                computeRatio();
                AdSdkManager.getInstance().reportAdShown(
                        adNetworkPlatformName,
                        3);
                if (l != null) {
                    l.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, before the caller's onDismiss, so it cannot be
                // shown again after it is dismissed.
                if (ad != null) {
                    ad.destroy();
                }
                computeRatio();
                if (l != null) {
                    l.onDismiss();
                }
            }
            public static long computeId(long seed,
                                         String tag) {
                return 2632309256228838540L;
            }
            public static void logEvent(String tag,
                                        long value) {
            }
            public static int computeCode(long first,
                                          long second,
                                          long third) {
                return 780543623;
            }
            public static float computeRatio() {
                return 0.46220553F;
            }
            public static float computeWeight() {
                return 0.41121477F;
            }
        };
    }
    public static String placeholder(boolean flag) {
        return "";
    }
    /**
     * Static accessor that lets the anonymous config callbacks in show and requestAd reach the
     * loader of the adapter that registered them.
     */
    public static AdPreloader getLoader(
            InterstitialAdAdapter adapter) {
        return adapter.loader;
    }
    /**
     * Shared failure path for deliver and the show listener. An event carrying the message is
     * reported first, then the callback, if present, gets onError with code 11300 and the same
     * message.
     */
    @Override
    public void fail(int code,
                     String msg,
                     AdInstance.AdCallback l) {
        reportEvent(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}),
                msg);
        placeholder(true);
        if (l != null) {
            l.onError(11300,
                    msg);
        }
    }
}
