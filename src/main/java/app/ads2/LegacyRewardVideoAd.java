/*
 * Loads one native ad through the GroMore mediation SDK, hands it to a caller's listener, and
 * reports show, click and failure events along the way. Each request path waits until the
 * mediation config has loaded, using a one-shot config callback, and then hands this object to an
 * AdPreloader as its ad source. startLoad fetches the ad and pairs it with its GMUnifiedNativeAd
 * in AdInstanceWrapper. deliver and fail then route the result. On show, that pairing is used to
 * report the bidding outcome and is then removed.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads.AdLifecycle;
import ads.NativeLoader;
import ads.analytics.BaiduAdSlotHelper;
import ads.analytics.AdInstanceWrapper;
import ad.stats.AdEventStore;
import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;
import app.ads7.ScreenUtils;
import app.build2.StringDecryptor;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

public class LegacyRewardVideoAd extends AdEventReporter implements NativeLoader, AdLifecycle,
        AdPreloader.AdSource<GMNativeAd, NativeLoader.NativeListener> {

    /**
     * Built in the constructor and keyed by channel, slot type 0 and ad id; a null ad id is stored
     * as an empty string.
     */
    private AdPreloader loader;

    public LegacyRewardVideoAd(RewardAdParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, false);
        // Replaces the reporter set up by the superclass; onAdShow later sets platform, code id
        // and ecpm on this shared builder before each report.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(params, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        loader = new AdPreloader<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * The caller's onAdShow fires as soon as the listener is attached, at delivery time, not when
     * the SDK later reports the ad as shown.
     */
    private void bindAdListener(final GMNativeAd nativeAd, final NativeLoader.NativeListener listener) {
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                String networkName = null;
                String requestId = null;
                String ecpm = null;
                // When no ecpm info is available, networkName, requestId and ecpm stay null and
                // are passed as null to the trace id, event store and slot cache below.
                GMAdEcpmInfo bestEcpm = nativeAd.getShowEcpm();
                if (bestEcpm != null) {
                    networkName = DeviceUtils2.getChannelName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils2.isEmpty(networkName)) {
                        // Platform and code id are only updated when a channel name could be
                        // resolved, so an unknown network leaves the previous values in the
                        // builder.
                        reportBuilder.platform(networkName).codeId(bestEcpm.getAdNetworkRitId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The trace id is built from the network and request id, which both may be null
                // here.
                String realAdId = getOrCreateTraceId(networkName, requestId);

                AdEventStore.getInstance().recordAdShow(realAdId, 5, ecpm, networkName);
                dispatchReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", realAdId);
                BaiduAdSlotHelper.saveCache(reportBuilder.getType(), networkName, ecpm);

                // Uses the ad-to-loader pairing made in startLoad to report the bidding result
                // with the shown ecpm, then drops the pairing.
                GMBaseAd baseAd = AdInstanceWrapper.getAd(nativeAd);
                if (baseAd != null) AdInstanceWrapper.getOrCreate(baseAd).reportBiddingLoss(ecpm);
                AdInstanceWrapper.unbindAd(nativeAd);
            }

            @Override
            public void onAdClick() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo bestEcpm = nativeAd.getShowEcpm();
                // The channel report to AdSdkManager only happens when ecpm info exists; the
                // caller's click callback runs either way.
                if (bestEcpm != null) AdSdkManager.getInstance().reportAdShown(DeviceUtils2.getChannelName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName()), 0);
                if (listener != null) listener.onAdClicked();
            }
        });
        if (listener != null) listener.onAdShow(nativeAd);
    }

    /**
     * A null callback is ignored. Otherwise it runs at once if the config is ready, or once the
     * config loads.
     */
    @Override public void loadAd4(final Runnable callback) {
        if (callback == null) return;
        if (GMMediationAdSdk.configLoadSuccess()) callback.run();
        else {
            // Wait until the mediation config has been loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad() {
                    // Unregistering before running means this registration triggers the callback
                    // at most once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    callback.run();
                }
            });
        }
    }

    /**
     * Same config wait as loadAd4, but it starts a preloader load that carries request params
     * instead of a listener.
     */
    @Override public void requestAd(@NonNull AdLifecycle.AdRequestParams params) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadWithCallback(LegacyRewardVideoAd.this, params);
                }
            });
        } else loader.loadWithCallback(LegacyRewardVideoAd.this, params);
    }

    /**
     * The listener is passed through the preloader and comes back in deliver or fail.
     */
    @Override public void requestNativeAd(final NativeListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.load(LegacyRewardVideoAd.this, listener);
                }
            });
        } else loader.load(LegacyRewardVideoAd.this, listener);
    }

    /**
     * A null ad is turned into a failure with code -1. When the paired loader is a
     * GMUnifiedNativeAd, its wrapper gets the best ecpm and cache list before the listener is
     * bound.
     */
    @Override public void deliver(GMNativeAd nativeAd, NativeLoader.NativeListener listener) {
        if (nativeAd != null) {
            GMBaseAd gmBaseAd = AdInstanceWrapper.getAd(nativeAd);
            if (gmBaseAd instanceof GMUnifiedNativeAd) AdInstanceWrapper.getOrCreate((GMUnifiedNativeAd) gmBaseAd).updateEcpm(nativeAd.getBestEcpm(), ((GMUnifiedNativeAd) gmBaseAd).getCacheList());
            bindAdListener(nativeAd, listener);
        } else fail(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * The failure event is reported before the caller is told, and the message is passed along
     * unchanged.
     */
    @Override public void fail(int code, String message, NativeListener listener) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        if (listener != null) listener.onError(code, message);
    }

    @Override
    public void startLoad(AdPreloader.LoadCallback<GMNativeAd> listener) {
        // Each load creates a new GMUnifiedNativeAd for the source's ad id. startLoad pairs the
        // loaded ad with this object.
        final GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());

        // Width is converted from px to dp, while height is passed as stored. Download type is 0
        // only when the pop-confirm setting is 0, and 1 for any other value. The extra object
        // carries this loader's wrapper params.
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(reportBuilder.getType()))
                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), adInfo.getAdWidth()), adInfo.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdInstanceWrapper.getOrCreate(unifiedNativeAd).getParams())
                .setMuted(true)
                .build();

        unifiedNativeAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used. An empty list becomes error 11000. With a null
                // listener, a loaded ad is dropped without being paired.
                if (ads.size() > 0) {
                    if (listener != null) {
                        GMNativeAd ad = ads.get(0);
                        AdInstanceWrapper.bindAd(ad, unifiedNativeAd);
                        listener.onSuccess(getSource().getAdId(), ad);
                    }
                } else if (listener != null) listener.onError2(11000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override public void onAdLoadedFail(@NonNull AdError error) {
                // SDK load failures are reported with the same code 11000 as an empty result. The
                // SDK's own code and message go only into the formatted text.
                String errMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                if (listener != null) listener.onError2(11000, errMsg);
            }
        });
    }
}
