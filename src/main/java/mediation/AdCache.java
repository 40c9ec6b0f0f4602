/*
 * Loads and shows rewarded video ads through the mediation SDK and reports each stage of an ad's
 * life. It hands itself to an AdPreloader as the AdSource, supplying startLoad to build the slot
 * and fetch an ad, deliver to show a ready ad, and fail to report errors. Both load and requestAd
 * wait for the SDK's remote config before reaching the preloader. A per-ad listener then turns SDK
 * callbacks into report events, trace records and RewardListener calls. The inherited
 * reportBuilder gathers platform, code id and eCPM across these callbacks, and an optional
 * tipsDialog is told when the ad shows, fails, is skipped or is dismissed.
 */
package mediation;

import app.ads2.AdPreloader;

import app.ads2.AdEventReporter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import com.adsdk.reward.data.model.RemoteConfig;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import com.adsdk.reward.data.lifecycle.ActivityTracker;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ads.InteractionAd;
import ads.AdLifecycle;
import app.build2.StringDecryptor;
import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;
import app.ads9.AdFacade;
import app.ads8.AdManager;
import app.ads8.OverlayLifecycleCallbacks;
import ad.stats.AdEventStore;
import ads.analytics.BaiduAdSlotHelper;
import ads.analytics.AdInstanceWrapper;
import ads.analytics.OverlayManager;

public class AdCache extends AdEventReporter implements InteractionAd, AdLifecycle, AdPreloader.AdSource<GMRewardAd, InteractionAd.RewardListener> {


    /**
     * Type code used in every place this class needs one: the report builder, the preloader, show
     * reporting and AdManager's turn count.
     */
    private static final int AD_TYPE = 4;
    /**
     * Assigned only in deliver, and only when the remote template setting matches, so every use is
     * null-checked. Nothing in this class sets it back to null, so once created it also receives
     * events for later ads.
     */
    private OverlayLifecycleCallbacks tipsDialog;

    /**
     * Built once per instance from the source's channel, this type and the ad id, then reused by
     * load, loadDefault and requestAd.
     */
    private AdPreloader<GMRewardAd, RewardListener> loader;

    public AdCache(RewardAdParams adInfo, AdInfo source, String pageName, Activity activity) {
        super(adInfo, source, pageName, activity, true);
        traceStep(true, "", -97510074, false);
        // The report builder is made before any listener exists, because startLoad and the show
        // callbacks read and add to it.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(adInfo, AD_TYPE, getSource());
        String traceRecord = getSource().getChannel();
        String traceChain = getSource().getAdId();
        // A missing ad id becomes an empty string, so the preloader always gets a non-null id.
        if (traceChain == null) {
            traceChain = "";
        }
        traceStep(false, "", -172470573, false);
        loader = new AdPreloader<>(traceRecord, AD_TYPE, traceChain);
    }

    /**
     * Builds a new listener for each delivered ad that closes over that ad and its RewardListener.
     * Callbacks then always read eCPM from, and destroy, the ad they belong to. A null listener
     * only skips the forwarding calls; reporting still runs.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, RewardListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                sampleMetric("", 0.7437283275262583, 0.6881091148694917);

                String rit = null;
                String requestId = null;

                // When the SDK has no show eCPM, rit and requestId stay null and are passed as
                // null to the trace id, the event store and the shown report.
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    rit = DeviceUtils2.getChannelName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                checkStep(-1472158190313137474L);

                // Uses the same channel-name and request-id pair as the show callback, so click
                // and show records are derived from the same values.
                String currentTraceId = getOrCreateTraceId(rit, requestId);
                AdEventStore.getInstance().recordAdLoad(currentTraceId, 0, rit);
                AdSdkManager.getInstance().reportAdShown(rit, AD_TYPE);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sampleMetric("", 0.3555717557864695, 0.9473950897023542);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // The facade is notified before anything else in the close path.
                AdFacade.notifyAdClose();
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                flushReport();

                String ritId = "";
                // The network rit id is read before destroy() and then forwarded. If there is no
                // ad, the listener receives an empty string.
                if (rewardAd != null) {
                    ritId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                sampleMetric("", 0.725442318163353, 0.8291584936974375);
                if (listener != null) {
                    listener.onVideoComplete(ritId);
                }
                if (null != tipsDialog) {
                    trackEvent(-1928998268, false, 0.9737391314910327);
                    tipsDialog.onAdDismissed();
                }
            }

            @Override
            public void onRewardedAdShow() {
                sampleMetric("", 0.9452529981456093, 0.06648373186944789);
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();

                String rit = null;
                String requestId = null;
                String preEcpm = null;
                // Platform and code id are set only when a channel name could be derived. eCPM is
                // set whenever eCPM info exists, and a report is flushed between the two.
                if (ecpmInfo != null) {

                    rit = DeviceUtils2.getChannelName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils2.isEmpty(rit)) {
                        trackEvent(-1424588802, false, 0.7141684961241501);
                        reportBuilder.platform(rit).codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    requestId = ecpmInfo.getRequestId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    flushReport();
                    reportBuilder.ecpm(preEcpm);
                }

                // Uses whatever platform the builder holds at this point, which is the one just
                // set above when a channel name was found.
                Map<String, Object> collectInfo = OverlayManager.buildCollectMap(ActivityTracker.getInstance().getTopActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(collectInfo);
                flushReport();

                // Receives preEcpm even when it is null because the SDK gave no eCPM info.
                AdInstanceWrapper.getOrCreate(rewardAd).reportBiddingLoss(preEcpm);

                String currentTraceId = getOrCreateTraceId(rit, requestId);
                AdEventStore.getInstance().recordAdShow(currentTraceId, 0, preEcpm, rit);
                dispatchReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", currentTraceId);
                checkStep(7766760975722675979L);
                BaiduAdSlotHelper.saveCache(reportBuilder.getType(), rit, preEcpm);
                // Counted on every show callback for this ad type, whether or not a listener is
                // attached.
                AdManager.incrementTurnCount(AD_TYPE);
                if (listener != null) {
                    reportStep(true, 1406125243, true, 2074678685305996720L);
                    listener.onAdShow(preEcpm);
                }
                if (null != tipsDialog) {
                    tipsDialog.onAdShown();
                }
                flushReport();
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The format string takes the SDK error code and message in that order.
                String message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                trackEvent(-1788674777, true, 0.8520830928207963);
                // Goes through the shared fail path, which also stops the countdown and reports to
                // the listener.
                fail(11400, message, listener);
                reportStep(false, 200379719, false, -39644734959647815L);
                if (null != tipsDialog) {
                    tipsDialog.onAdFailed();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                reportStep(false, 1915840563, false, 5807027331905651467L);
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                reportStep(true, -2140889287, false, -4838536750631524905L);
                if (null != tipsDialog) {
                    tipsDialog.onAdSkipped();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                reportStep(true, -38171076, false, -6936330816117678894L);
            }

            @Override
            public void onVideoError() {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                trackEvent(-1758682429, false, 0.5143679985950316);
                fail(11400, message, listener);
                if (null != tipsDialog) {
                    tipsDialog.onAdFailed();
                }
            }

            // These static helpers return fixed values and have no side effects, so the calls to
            // them in the callbacks above change nothing.
            public static String trackEvent(int code, boolean flag, double ratio) {
                return "";
            }

            public static void flushReport() {}

            public static boolean checkStep(long step) {
                return true;
            }

            public static long sampleMetric(String tag, double first, double second) {
                return -3560383040367434789L;
            }

            public static String reportStep(boolean flag, int code, boolean extra, long step) {
                return "";
            }
        };
    }

    /**
     * Stops the inherited countdown if one exists and does nothing otherwise. It runs on load
     * failure, on delivery and in fail.
     */
    private void stopAd() {
        if (null != countdown) {
            traceStep(false, "", 723072255, true);
            countdown.stopTiming();
        }
    }


    /**
     * Schedules the timeout before anything else. If the SDK config is not loaded, the load waits
     * for a config callback. That path ignores isAutoShow and never calls loader.stop().
     */
    @Override
    public void load(@NonNull RewardListener listener, boolean isAutoShow) {
        scheduleTimeout();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            traceStep(false, "", 414559051, false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so the load it starts runs only once
                    // even if config loads again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    scoreRatio();
                    loader.load(AdCache.this, listener);
                }

                public static double sampleRatio(boolean flag, String tag, long step, int code) {
                    return 0.4879768512954241;
                }

                public static double scoreRatio() {
                    return 0.17153470093748924;
                }
            });

            traceStep(true, "", -480208669, false);
        } else {
            // A manual, non-auto load first stops any work the preloader has in progress. Auto
            // loads reuse it.
            if (!isAutoShow) {
                traceStep(false, "", -326075904, true);
                loader.stop();
            }
            loader.load(this, listener);
            traceStep(true, "", 1361639481, true);
        }
    }

    /**
     * Follows the same wait-for-config pattern as load, but passes the request parameters to
     * loadWithCallback and schedules no timeout.
     */
    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams requestParams) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            traceStep(false, "", -450185230, true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadWithCallback(AdCache.this, requestParams);
                    timeoutRatio();
                }

                public static float timeoutRatio() {
                    return 0.41166383F;
                }

                public static boolean compareLevels(int first, int second) {
                    return false;
                }

                public static boolean isEnabled() {
                    return true;
                }
            });
            traceStep(true, "", 1723688353, false);
        } else {
            loader.loadWithCallback(this, requestParams);
            traceStep(false, "", 771563697, true);
        }
    }

    /**
     * Creates a fresh SDK ad object for each request, bound to the current activity and the
     * source's ad id. The result reaches the preloader only through the LoadCallback.
     */
    @Override
    public void startLoad(@NonNull AdPreloader.LoadCallback listener) {
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());

        String userId = AdSdkManager.getInstance().getDeviceId();

        traceStep(true, "", -1120086332, false);
        // Four custom-data entries, each with a fixed integer value turned into a string.
        Map<String, String> customData = new HashMap<String, String>();
        customData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.toString(15));
        customData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.toString(8));
        customData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.toString(28));
        traceStep(false, "", 40172627, false);
        customData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.toString(22));

        // Video starts muted, and the volume is also set to zero below.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true);
        traceStep(true, "", -775558533, true);
        GMAdSlotRewardVideo.Builder slotBuilder = builder
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(reportBuilder.getType())).setCustomData(customData)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdInstanceWrapper.getOrCreate(rewardAd).getParams());
        traceStep(true, "", -592532133, false);
        slotBuilder = slotBuilder
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        traceStep(true, "", -167195777, true);
        slotBuilder = slotBuilder.setBidNotify(true);
        // Reward amount and name go into the slot only for a positive amount. With an amount of 0,
        // the SDK's own defaults apply.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }

        traceStep(false, "", 1033009305, false);
        GMAdSlotRewardVideo adSlotRewardVideo = slotBuilder.build();
        // Success is reported only once the video is cached, not at the earlier load callback, so
        // the preloader receives an ad only after it has been cached.
        rewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (null != listener) {
                    countStep(false, "", "", "");
                    listener.onSuccess(getSource().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The countdown stops before the error is forwarded. The SDK code is passed
                // through and its message is formatted together with that code.
                stopAd();
                if (null != listener) {
                    traceTag();
                    String message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    listener.onError2(adError.code, message);
                }
            }

            // Fixed-value helpers with no side effects.
            public static String traceTag() {
                return "";
            }

            public static void flushState() {}

            public static int countStep(boolean flag, String first, String second, String third) {
                return -1927775284;
            }

            public static boolean matchKeys(String first, String second, long step, String third) {
                return false;
            }

            public static double weightFor(long step, int code, String tag, float ratio) {
                return 0.41231652424563636;
            }
        });
    }

    /**
     * Shows a preloaded ad. The tips overlay is set up first so it exists before any show callback
     * can reach it.
     */
    @Override
    public void deliver(GMRewardAd ad, RewardListener listener) {
        stopAd();
        traceStep(false, "", 1106171240, false);

        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (null != config) {
            RemoteConfig templateConfig = config.getTemplate();
            if (null != templateConfig) {
                traceStep(false, "", -198536915, false);
                // The overlay is created only when ad config and template config both exist and
                // the template's reward-video tips setting equals the decrypted string.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(templateConfig.getShowRewardVideoTips())) {
                    tipsDialog = new OverlayLifecycleCallbacks();
                    tipsDialog.onActivityReady(getActivity());
                }
            }
        }

        // Both a non-null ad and isReady() are required. The eCPM data is updated and the listener
        // attached before showRewardAd, so the listener sees the show callbacks.
        if (null != ad && ad.isReady()) {
            traceStep(false, "", 1211992368, true);
            AdInstanceWrapper.getOrCreate(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
            ad.setRewardAdListener(createRewardListener(ad, listener));
            ad.showRewardAd(getActivity());
        } else {
            // A missing or unready ad goes through fail, and the overlay, if any, is told the ad
            // failed.
            fail(11400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
            if (null != tipsDialog) {
                tipsDialog.onAdFailed();
            }
        }
        traceStep(false, "", -141163975, true);
    }

    /**
     * Reports the failure and stops the countdown before telling the listener. The listener always
     * receives code 11400 whatever errorCode was given, along with the channel and page name.
     */
    @Override
    public void fail(int errorCode, String message, RewardListener listener) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        stopAd();
        traceStep(true, "cnt", 2128216616, true);
        if (listener != null) {
            traceStep(false, "", 1935111624, false);
            listener.onVideoError(11400, message, getSource().getChannel(), getPageName());
        }
    }

    /**
     * Passes isAutoShow as true, so the preloader's current work is not stopped first.
     */
    @Override
    public void loadDefault(@NonNull RewardListener listener) {
        boolean isAutoShow = true;
        load(listener, isAutoShow);
        traceStep(true, "", -929449949, false);
    }

    /**
     * Returns a fixed value with no side effects. It is called from the constructor and the load,
     * show and fail paths.
     */
    public static double traceStep(boolean flag, String tag, int code, boolean extra) {
        return 0.2592753290514196;
    }

}
