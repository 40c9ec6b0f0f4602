/*
 * Loads and shows rewarded video ads through the AnyThink SDK for one configured ad source, and
 * passes playback events on to an InteractionAd.RewardListener and to event reporting. The adapter
 * hands itself to an AdPreloader as its AdSource: startLoad builds and loads an ATRewardVideoAd
 * and gives it to the preloader's LoadCallback, and deliver takes a loaded ad plus a listener and
 * shows it. Before showing, deliver attaches a listener from createRewardListener, so play start,
 * click, close and play failure are reported, recorded in AdEventStore and forwarded. The
 * inherited countdown is stopped through closeAd on show, failure and close, and an optional
 * overlay follows the same outcomes.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RemoteConfig;
import com.adsdk.reward.data.model.RewardAdParams;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.AdLifecycle;
import ads.InteractionAd;

import ad.stats.AdEventStore;

import app.ads3.AdSdkManager;

import app.ads8.AdLog;
import app.ads9.AdFacade;
import app.ads8.AdManager;
import app.ads8.DeviceUtils2;
import app.ads8.OverlayLifecycleCallbacks;

import app.build2.StringDecryptor;


public class RewardVideoAdapter2 extends AdEventReporter implements InteractionAd, AdLifecycle, AdPreloader.AdSource<ATRewardVideoAd, InteractionAd.RewardListener> {

    /**
     * Shared tag passed to every trace and AdLog call in this class.
     */
    private static final String emptyTag = "";

    /**
     * Preloader created once in the constructor and shared by load and requestAd, so all requests
     * for this adapter go through the same slot and id.
     */
    private AdPreloader<ATRewardVideoAd, InteractionAd.RewardListener> loader;
    /**
     * Overlay created only in deliver, and only when the remote template flag matches. It stays
     * null otherwise, so every use is guarded by a null check.
     */
    private OverlayLifecycleCallbacks loadingDialog;

    /**
     * The report builder and the preloader both take type code 4, the same value later passed to
     * AdManager.incrementTurnCount on show. A null ad id from the source becomes emptyTag, so the
     * preloader never receives a null id.
     */
    public RewardVideoAdapter2(RewardAdParams params, AdInfo data, String pageName, Activity activity) {
        super(params, data, pageName, activity, true);
        trace(-1677699501, emptyTag);
        this.reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(params, 4, getSource());
        String slot = getSource().getChannel();
        String gid = getSource().getAdId();
        if (gid == null) {
            gid = emptyTag;
        }
        trace(-353824364, emptyTag);
        loader = new AdPreloader<>(slot, 4, gid);
    }

    /**
     * Fills the report builder with network details from the SDK's ad info. It does so only when
     * the builder's current platform equals one fixed value, so a platform that is already set is
     * never overwritten. A null info or a null builder leaves the report unchanged.
     */
    private void updateAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        trace(-1501673221, emptyTag);
        if (reportBuilder != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            // The platform is replaced only when the name derived from the network firm id is
            // non-empty. The placement id, eCPM and ext value are written either way.
            String platform = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
            if (!DeviceUtils2.isEmpty(platform)) {
                trace(1531039302, emptyTag);
                reportBuilder.platform(platform);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            trace(1596101375, emptyTag);
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arms the inherited timeout before asking the preloader for an ad. When clearCache is false,
     * the preloader is stopped before load is called on it.
     */
    @Override
    public void load(@NonNull RewardListener rewardListener, boolean clearCache) {
        scheduleTimeout();
        trace(857919511, emptyTag);
        if (!clearCache) {
            loader.stop();
        }
        trace(-1361783135, emptyTag);
        loader.load(this, rewardListener);
    }

    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams params) {
        loader.loadWithCallback(this, params);
    }

    /**
     * Shows a preloaded ad, or fails with code 12400 when the ad is null or the SDK reports it as
     * not ready.
     */
    @Override
    public void deliver(ATRewardVideoAd ad, RewardListener rewardListener) {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        trace(-1490090699, emptyTag);
        if (adConfig != null) {
            RemoteConfig template = adConfig.getTemplate();
            // The overlay is attached to the activity before the readiness check. On the failure
            // branch, onAdFailed then closes out that same overlay.
            if (template != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                trace(-1119748254, emptyTag);
                this.loadingDialog = new OverlayLifecycleCallbacks();
                this.loadingDialog.onActivityReady(getActivity());
            }
        }
        trace(907574447, emptyTag);
        if (ad != null && ad.checkAdStatus().isReady()) {
            // The countdown is stopped and the event listener is swapped in before show, so
            // show-time callbacks reach this request's rewardListener rather than the load-time
            // listener from startLoad.
            closeAd();
            ad.setAdListener(createRewardListener(rewardListener));
            ad.show(getActivity());
        } else {
            trace(-858520455, emptyTag);
            fail(12400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardListener);
            if (loadingDialog != null) {
                loadingDialog.onAdFailed();
            }
        }
    }

    /**
     * Reports the failure and stops the countdown before notifying the listener. The listener is
     * told the source channel and page name, and a null listener only skips the notification.
     */
    @Override
    public void fail(int code, String message, RewardListener rewardListener) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        trace(-902453120, emptyTag);
        closeAd();
        if (rewardListener != null) {
            trace(169572082, emptyTag);
            rewardListener.onVideoError(12400, message, getSource().getChannel(), getPageName());
        }
    }

    /**
     * Builds the listener that is attached at show time. Its callbacks capture rewardListener,
     * which may be null, so each forwarding step checks it first.
     */
    private ATRewardVideoExListener createRewardListener(RewardListener rewardListener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {// no-op
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {// no-op
            }

            // The order matters here. updateAdInfo runs before dispatchReport, so the show report
            // carries the network's platform, placement id and eCPM. The trace id comes from
            // getOrCreateTraceId with the platform and show id, and that same id is shared with
            // the AdEventStore record.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String showId = atAdInfo.getShowId();
                String show_ad_id = showId;
                String ecpmLevel = ecpm;
                traceProbe(-9218879468143126374L, 0.8519469F);
                String platform = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());

                updateAdInfo(atAdInfo);

                String traceId = getOrCreateTraceId(platform, show_ad_id);

                traceTick();
                AdEventStore.getInstance().recordAdShow(traceId, 0, ecpmLevel, platform);

                dispatchReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), emptyTag, traceId);
                AdManager.incrementTurnCount(4);
                traceProbe(-7162137876946295087L, 0.21930051F);
                if (rewardListener != null) {
                    String cpm;
                    try {
                        traceMark(6066784473525248079L);
                        // Scales the eCPM by 100 before passing it to onAdShow. For example, 1.5
                        // becomes "1.5" and then "150.0". Any text that fails to parse is replaced
                        // with "0.0", so onAdShow always gets a number string.
                        cpm = String.valueOf(Double.parseDouble(ecpmLevel) * 100);
                        traceMark(-4851958582848134665L);
                    } catch (Exception e) {
                        cpm = String.valueOf(0.0D);
                    }
                    rewardListener.onAdShow(cpm);
                    AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    traceProbe(-2255220358373554739L, 0.36191612F);
                    AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Stopping the countdown once playback starts keeps the timeout armed in load from
                // firing during a successful show.
                closeAd();
                if (loadingDialog != null) {
                    loadingDialog.onAdShown();
                }
                traceTick();
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {// no-op
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {// no-op
            }

            // The message is formatted from the SDK error code and its full error info. It then
            // goes through fail, so the same reporting, countdown stop and listener error path as
            // a not-ready ad is used.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                String message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                traceTick();
                fail(12400, message, rewardListener);
                traceMark(-5010087860413098601L);

                if (loadingDialog != null) {
                    loadingDialog.onAdFailed();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {// no-op
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {// no-op
            }

            // A click refreshes the report builder before the event is reported. It then records
            // an entry in AdEventStore under the trace id derived from the platform and show id,
            // in the same way as play start.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                updateAdInfo(atAdInfo);
                traceTick();
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), emptyTag);
                if (rewardListener != null) {
                    rewardListener.onAdVideoBarClick();
                    traceCheck(1455929867);
                    AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                traceMark(-1993235884034416654L);
                String showId = atAdInfo.getShowId();
                String show_ad_id = showId;
                String platform = DeviceUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                String traceId = getOrCreateTraceId(platform, show_ad_id);
                AdEventStore.getInstance().recordAdLoad(traceId, 0, platform);
                traceMark(7749462013785242069L);
            }

            // A close notifies AdFacade and stops the countdown before reporting. The listener
            // then receives the network placement id through onVideoComplete, and the overlay is
            // dismissed last.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                AdFacade.notifyAdClose();
                closeAd();
                traceCheck(-1435840065);

                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), emptyTag);

                if (rewardListener != null) {
                    rewardListener.onVideoComplete(atAdInfo.getNetworkPlacementId());
                    traceTick();
                    AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                traceTick();
                if (loadingDialog != null) {
                    loadingDialog.onAdDismissed();
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {// no-op
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {// no-op
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {// no-op
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {// no-op
            }

            // Returns a fixed value and has no side effect. The same holds for traceCheck,
            // traceProbe and traceTick below.
            public static float traceMark(long value) {
                return 0.11954588F;
            }

            public static boolean traceCheck(int value) {
                return true;
            }

            public static boolean traceProbe(long value, float weight) {
                return true;
            }

            public static int traceTick() {
                return -2125244240;
            }
        };
    }

    /**
     * Same as load with clearCache set to false.
     */
    @Override
    public void loadDefault(@NonNull RewardListener rewardListener) {
        load(rewardListener, false);
        trace(-1666348299, emptyTag);
    }

    /**
     * Each call creates a new ATRewardVideoAd for the source's ad id. Its listener only handles
     * load success and load failure; show events are handled by the listener that deliver attaches
     * later.
     */
    @Override
    public void startLoad(AdPreloader.LoadCallback complete) {
        ATRewardVideoAd ad = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        trace(-1406757430, emptyTag);
        ad.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // On success, the loaded ad goes to the callback keyed by the source's ad id. A
                // null callback drops the ad.
                if (complete != null) {
                    traceMark(0.8204678F);
                    complete.onSuccess(getSource().getAdId(), ad);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A load failure stops the countdown even when no callback is present. The error
                // is passed on as code 12400 with the formatted SDK code and error info.
                closeAd();
                traceMark(0.16642869F);
                if (complete != null) {
                    String message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    complete.onError2(12400, message);
                    traceProbe(-1246414656916474055L, -6628560599202116810L);
                    AdLog.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                    AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.logInfo(emptyTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                traceProbe(-8900933819869403375L, 1139742066028724259L);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {// no-op
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static void traceMark(float value) {}

            public static long traceProbe(long first, long second) {
                return -60032139289251293L;
            }
        });
        trace(856687545, emptyTag);
        // The device id is put into the local extras before load, so it is attached to this load
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        ad.setLocalExtra(params);
        ad.load();
        trace(-660891409, emptyTag);
    }

    /**
     * Stops the inherited countdown if one exists. It can be called repeatedly, as it is on show,
     * close and every failure path.
     */
    private void closeAd() {
        if (countdown != null) {
            trace(978403836, emptyTag);
            countdown.stopTiming();
        }
    }

    /**
     * Returns a fixed value and has no side effect, so calls to it do not change the adapter's
     * behaviour.
     */
    public static int trace(int code, String tag) {
        return 970609645;
    }
}
