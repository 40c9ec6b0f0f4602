package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads.AdLifecycle;
import ads.NativeLoader;
import ads.analytics.AdEcpmReporter;
import ads.analytics.AdInstanceWrapper;
import ad.stats.AdTracker;
import app.ads3.AdSdkManager;
import app.ads8.AdPlatformNames;
import app.ads8.DisplayUtils;
import app.build2.AdStringDecoder;
import bidding.AdRequestParams;

import com.adsdk.reward.data.model.AdEventReporter;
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

public class LegacyRewardVideoAd extends AdBaseAdapter implements NativeLoader, AdLifecycle,
        AdLoader.AdLoadCallback<GMNativeAd, NativeLoader.NativeListener> {

    private AdLoader loader;

    public LegacyRewardVideoAd(RewardAdParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, false);
        reportBuilder = AdEventReporter.create(params, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        loader = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    private void bindAdListener(final GMNativeAd nativeAd, final NativeLoader.NativeListener listener) {
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                String networkName = null;
                String requestId = null;
                String ecpm = null;
                GMAdEcpmInfo bestEcpm = nativeAd.getShowEcpm();
                if (bestEcpm != null) {
                    networkName = AdPlatformNames.getChannelName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    if (!AdPlatformNames.isEmpty(networkName)) {
                        reportBuilder.platform(networkName).codeId(bestEcpm.getAdNetworkRitId()).extValue(AdStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                String realAdId = getOrCreateTraceId(networkName, requestId);

                AdTracker.getInstance().recordAdShow(realAdId, 5, ecpm, networkName);
                dispatchReport(AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), "", realAdId);
                AdEcpmReporter.saveCache(reportBuilder.getType(), networkName, ecpm);

                GMBaseAd baseAd = AdInstanceWrapper.getAd(nativeAd);
                if (baseAd != null) AdInstanceWrapper.getOrCreate(baseAd).reportBiddingLoss(ecpm);
                AdInstanceWrapper.unbindAd(nativeAd);
            }

            @Override
            public void onAdClick() {
                reportEvent(AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo bestEcpm = nativeAd.getShowEcpm();
                if (bestEcpm != null) AdSdkManager.getInstance().reportAdShown(AdPlatformNames.getChannelName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName()), 0);
                if (listener != null) listener.onAdClicked();
            }
        });
        if (listener != null) listener.onAdShow(nativeAd);
    }

    @Override public void loadAd4(final NativeLoader.NativeCallback callback) {
        if (callback == null) return;
        if (GMMediationAdSdk.configLoadSuccess()) callback.onNativeReady();
        else {
            // Wait until the mediation config has been loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    callback.onNativeReady();
                }
            });
        }
    }

    @Override public void requestAd(@NonNull AdRequestParams params) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadWithCallback(LegacyRewardVideoAd.this, params);
                }
            });
        } else loader.loadWithCallback(LegacyRewardVideoAd.this, params);
    }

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

    @Override public void onNativeAdLoaded(GMNativeAd nativeAd, NativeLoader.NativeListener listener) {
        if (nativeAd != null) {
            GMBaseAd gmBaseAd = AdInstanceWrapper.getAd(nativeAd);
            if (gmBaseAd instanceof GMUnifiedNativeAd) AdInstanceWrapper.getOrCreate((GMUnifiedNativeAd) gmBaseAd).applyCacheList(nativeAd.getBestEcpm(), ((GMUnifiedNativeAd) gmBaseAd).getCacheList());
            bindAdListener(nativeAd, listener);
        } else onLoadError(-1, AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    @Override public void onLoadError(int code, String message, NativeListener listener) {
        reportEvent(AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        if (listener != null) listener.onError(code, message);
    }

    @Override
    public void startLoad(AdLoader.AdLoadListener<GMNativeAd> listener) {
        final GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());

        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(AdEcpmReporter.buildSlotOption(reportBuilder.getType()))
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), adInfo.getAdWidth()), adInfo.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), AdInstanceWrapper.getOrCreate(unifiedNativeAd).getParams())
                .setMuted(true)
                .build();

        unifiedNativeAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                if (ads.size() > 0) {
                    if (listener != null) {
                        GMNativeAd ad = ads.get(0);
                        AdInstanceWrapper.bindAd(ad, unifiedNativeAd);
                        listener.onSuccess(getSource().getAdId(), ad);
                    }
                } else if (listener != null) listener.onError2(11000, AdStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override public void onAdLoadedFail(@NonNull AdError error) {
                String errMsg = String.format(AdStringDecoder.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                if (listener != null) listener.onError2(11000, errMsg);
            }
        });
    }
}
