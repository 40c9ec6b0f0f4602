/*
 * Wraps an AnyThink interstitial placement behind the app's ad lifecycle, with this object acting
 * as the AdSource that it passes to an AdPreloader from requestAd and show. startLoad is the
 * source's loading side: it creates and loads an ATInterstitial and reports readiness or failure
 * through a LoadCallback. show arms a timeout and asks the preloader for an ad, and deliver ends
 * that countdown and either shows the ready ad with a display listener or routes to fail. The
 * display listener fills the shared report builder from the shown ad, records show and click
 * events in AdEventStore under a trace id, and forwards them to the caller's callback.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdLifecycle;
import ads.AdLoadListener;
import ads.AdLoadListener.InterstitialAdCallback;

import ad.stats.AdEventStore;

import app.ads8.AdLog;
import app.ads9.AdFacade;
import app.ads8.AdManager;
import app.ads8.DeviceUtils2;

import app.build2.StringDecryptor;


/**
 * Interstitial ad fetching and display logic.
 */
public class InterstitialAdapter2 extends AdEventReporter
        implements AdLoadListener,
                   AdLifecycle,
                   AdPreloader.AdSource<ATInterstitial, InterstitialAdCallback> {

    /** the primary ad */
    public ATInterstitial interstitialAd;
    
    /** dispatcher for target ad */
    private AdPreloader<ATInterstitial, InterstitialAdCallback> adLoader;

    /**
     * Creates a report builder for ad type 5 from the source, then builds the preloader from the
     * channel, type 5 and ad id; a null ad id is replaced by an empty string before it reaches the
     * preloader.
     */
    public InterstitialAdapter2(RewardAdParams params, AdInfo adInfo, String placement, Activity activity) {
        super(params, adInfo, placement, activity, true);
        logEvent(5848566605481727211L, 0.9957658106940759, 0.662752671408925, "");
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(params, 5, getSource());
        String channelId = getSource().getChannel();
        String sid = getSource().getAdId();
        logEvent(2736754116613993996L, 0.35275568503273047, 0.9042924319633023, "");
        if (sid == null) sid = "";
        this.adLoader = new AdPreloader<>(
                channelId,
                5,
                sid
        );
    }
    
    /**
     * Copies network details from a displayed or clicked ad into the report builder; a null info
     * returns early and leaves the builder untouched.
     */
    private void applyAdInfo(ATAdInfo info) {
        if (info == null) {
            logEvent(-1368920356448431455L, 0.7539496361584553, 0.24155807111232563, "");
            return;
        }
        if (reportBuilder != null) {
            // Details are copied only when the builder's current platform equals the decrypted
            // marker value; any other platform leaves the builder as it was.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
                logEvent(586933493048239861L, 0.296382221591181, 0.5687335892582576, "");
                String platformName = DeviceUtils2.getPlatformName(info.getNetworkFirmId());
                // An empty mapped name keeps the existing platform, but the code id, ecpm and ext
                // value below are still overwritten.
                if (!DeviceUtils2.isEmpty(platformName)) {
                    reportBuilder.platform(platformName);
                }
                logEvent(4086047091375095473L, 0.9339806919983159, 0.009145384085147312, "");
                String ecpm = String.valueOf(info.getEcpm());
                reportBuilder.codeId(info.getNetworkPlacementId())
                        .ecpm(ecpm)
                        .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        logStatus(0.8966520373887646, -1206487198, 6383506142924024263L, 2061919817);
    }
    
    /**
     * Builds the display-phase listener that deliver attaches just before showing, binding it to
     * the caller's callback; load-related events are left empty because loading was handled by the
     * listener set in startLoad.
     */
    private ATInterstitialExListener createListener(InterstitialAdCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() { AdLog.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            @Override
            public void onInterstitialAdLoadFail(AdError adError) { }
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) { applyAdInfo(entity); 
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (callback != null) callback.onAdVideoBarClick();
                String showId = entity.getShowId();
                String platform = DeviceUtils2.getPlatformName(entity.getNetworkFirmId());
                String traceId = getOrCreateTraceId(platform, showId);
                AdEventStore.getInstance().recordAdLoad(traceId, 1, platform);
            }
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) { 
                // The ecpm string and platform are read before applyAdInfo so the store, report
                // and callback all use the values of this shown ad.
                String showId = entity.getShowId();
                String ecpmStr = String.valueOf(entity.getEcpm());
                String platform = DeviceUtils2.getPlatformName(entity.getNetworkFirmId());
                applyAdInfo(entity); 
                String traceId = getOrCreateTraceId(platform, showId);
                AdEventStore.getInstance().recordAdShow(traceId, 1, ecpmStr, platform);
                dispatchReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", traceId);
                // Bumps the turn counter for ad type 5 once per show.
                AdManager.incrementTurnCount(5);
                if (callback != null) {
                     // The callback receives ecpm times 100 as a string, for example an ecpm of
                     // 1.5 is passed as "150.0"; if the string does not parse, 0 is used and "0.0"
                     // is sent.
                     double ecpm = 0;
                     try { ecpm = Double.parseDouble(ecpmStr); } catch (Exception e) {}
                     callback.onAdShow(String.valueOf(ecpm * 100));
                }
            }
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) { AdFacade.notifyAdClose(); if (callback != null) callback.onAdClose(getSource().getAdId()); }
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) { }
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) { }
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                AdLog.logInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errMsg);
                fail(12500, errMsg, callback);
            }
            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) { }
            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo ent, ATNetworkConfirmInfo info) { }
        };
    }
    
    /**
     * Ends any pending countdown by firing its timeout handler; with no countdown set this does
     * nothing beyond logging.
     */
    private void closeLoader() {
        if (countdown != null) countdown.onTimeout();
        logEvent(-5357998492520911745L, 0.36885484084211795, 0.42157364980432877, "");
    }
    
    @Override
    public void show(InterstitialAdCallback callback) {
        // The plain show always uses isReuse false, so the preloader is stopped before the new
        // load request.
        show(callback, false);
        logStatus(0.4667757371537866, -702047036, 201931647198280690L, -493726996);
    }
    
    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams request) {
        // Starts a preload through the preloader, passing this adapter as the source so a later
        // show can receive its ad.
        adLoader.loadWithCallback(this, request);
        logStatus(0.936535826824386, -1587174507, -8750782203211140817L, 2062722936);
    }
    
    @Override
    public void show(InterstitialAdCallback callback, boolean isReuse) {
        // The timeout is armed before the load request so the countdown covers the whole wait for
        // an ad.
        scheduleTimeout();
        logEvent(6461324387402128744L, 0.10690817564647781, 0.9011425696859875, "");
        // Unless the caller is reusing a pending request, the preloader is stopped first so an
        // earlier request does not also deliver.
        if (!isReuse) {
            adLoader.stop();
        }
        adLoader.load(this, callback);
    }
    
    @Override
    public void fail(int errorCode, String errMsg, InterstitialAdCallback callback) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errMsg);
        logEvent(-6545333261915593306L, 0.09225775757167454, 0.5985956785406044, "");
        closeLoader();
        if (callback != null) callback.onError(12500, errMsg);
        logStatus(0.20692108375995222, -1479806341, -6787410873248039128L, 1646175349);
    }
    
    /**
     * Static entry points that let other code reach the private applyAdInfo and closeLoader of a
     * given adapter.
     */
    public static void forwardAdInfo(InterstitialAdapter2 adapter, ATAdInfo entity) { adapter.applyAdInfo(entity); }
    public static void closeLoaderOf(InterstitialAdapter2 adapter) { adapter.closeLoader(); }
    
    @Override
    public void startLoad(AdPreloader.LoadCallback<ATInterstitial> callback) {
        // Each call creates a fresh ATInterstitial for the source's ad id and replaces the field,
        // so only the latest instance is held.
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load event alone is not trusted: success is reported only if the ad also says
                // it is ready, otherwise the load counts as error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) callback.onSuccess(getSource().getAdId(), interstitialAd);
                } else {
                    if (callback != null) callback.onError2(12300, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A load failure ends the countdown first, then reports a formatted error with
                // code 12300.
                closeLoaderOf(InterstitialAdapter2.this);
                if (callback != null) {
                    String err = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.onError2(12300, err);
                }
            }
            @Override
            public void onInterstitialAdClicked(ATAdInfo ent) {}
            @Override
            public void onInterstitialAdShow(ATAdInfo ent) {}
            @Override
            public void onInterstitialAdClose(ATAdInfo ent) {}
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo ent) {}
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo ent) {}
            @Override
            public void onInterstitialAdVideoError(AdError error) {}
            @Override
            public void onDeeplinkCallback(ATAdInfo ent, boolean val) {}
            @Override
            public void onDownloadConfirm(Context c, ATAdInfo ent, ATNetworkConfirmInfo info) {}
        });
        logStatus(0.9115747750781754, -891227927, -8920502780752678201L, -709566179);
        // The listener is set before load is called so the load result always reaches it.
        interstitialAd.load();
    }
    
    @Override
    public void deliver(ATInterstitial ad, InterstitialAdCallback callback) {
        // The countdown is ended whether or not the ad can be shown, so a timeout cannot fire
        // after delivery.
        closeLoader();
        logEvent(5659599041258933046L, 0.8825744806869833, 0.9708906005192496, "");
        // A null or not-ready ad goes to fail with code 12500; a ready one gets the display
        // listener, replacing the load listener, before show.
        if (ad != null && ad.isAdReady()) {
            ad.setAdListener(createListener(callback));
            ad.show(getActivity());
        } else {
            fail(12500,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callback);
        }
        logEvent(-8972991137253019049L, 0.29256464415493433, 0.9517811537021154, "");
    }

    /**
     * Ignores all arguments and returns a fixed value that no caller here reads.
     */
    public static int logStatus(double d, int i, long l, int i1) {
        return -174032806;
    }

    public static void logEvent(long l, double d, double d1, String s) {}
}
