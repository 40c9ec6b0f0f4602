package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.AdLifecycle;
import ads.InterstitialLoader;
import ads.InterstitialLoader.InterstitialListener;

import ads.analytics.BaiduAdSlotHelper;
import ads.analytics.EcpmReporter;
import app.request.AdRequest;
import app.sdk.AdSdkManager;
import ad.stats.AdEventStore;
import app.text.TextDecoder;
import app.util.DeviceUtils;

import com.adsdk.reward.data.model.AdContext;
import com.adsdk.reward.data.model.AdRequestContext;
import com.adsdk.reward.data.model.AdSlotConfig;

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

public class GroMoreInterstitialAd extends AdEventReporter implements InterstitialLoader, AdLifecycle, AdLoader.AdLoadCallback<GMInterstitialFullAd, InterstitialListener> {

    private AdLoader adLoader;

    public GroMoreInterstitialAd(AdRequestContext requestContext, AdContext adContext, String adPageId, Activity activity) {
        super(requestContext, adContext, adPageId, activity, true);
        reportBuilder = AdSlotConfig.create(requestContext, 7, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        adLoader = new AdLoader<>(channel, 7, adId == null ? "" : adId);
    }

    @Override
    public void requestAd(@NonNull AdRequest adRequest) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.loadWithCallback(GroMoreInterstitialAd.this, adRequest);
                }
            });
            return;
        }
        adLoader.loadWithCallback(this, adRequest);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void deliver(GMInterstitialFullAd loadedAd, InterstitialListener adListener) {
        if (loadedAd != null && loadedAd.isReady()) {
            EcpmReporter ecpm = EcpmReporter.getOrCreate(loadedAd);
            ecpm.recordEcpm(loadedAd.getBestEcpm(), loadedAd.getCacheList());
            GMInterstitialFullAdListener listener = createAdListener(loadedAd, adListener);
            loadedAd.setAdInterstitialFullListener(listener);
            loadedAd.showAd(getActivity());
        } else {
            fail(11600, TextDecoder.decode(new byte[]{}, new byte[]{}), adListener);
        }
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull InterstitialListener adListener) {
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.load(GroMoreInterstitialAd.this, adListener);
                }
            });
            return;
        }
        adLoader.load(this, adListener);
    }

    @Override
    public void fail(int code, String reason, InterstitialListener adListener) {
        clearCallback();
        reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}),
                TextDecoder.decode(new byte[]{}, new byte[]{}), reason);
        if (adListener != null) {
            adListener.onAdError(11600, reason, getSource().getChannel(), getPageName());
        }
    }

    @Override
    public void startLoad(AdLoader.AdLoadListener<GMInterstitialFullAd> listener) {
        if (getActivity() != null) {
            GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
            ad.loadAd(buildAdSlot(ad), new GMInterstitialFullAdLoadCallback() {

                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    if (listener != null) {
                        String errorMsg = String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        listener.onError(11600, errorMsg);
                    }
                }

                @Override
                public void onInterstitialFullAdLoad() {
                }

                @Override
                public void onInterstitialFullCached() {
                    if (ad.isReady()) {
                        if (listener != null) {
                            listener.onLoaded(getSource().getAdId(), ad);
                        }
                    }else {
                        if (listener != null) {
                            listener.onError(11600, TextDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(11600, TextDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd ad) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildBaiduOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setExtraObject(TextDecoder.decode(new byte[]{}, new byte[]{}), EcpmReporter.getOrCreate(ad).getParams())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);

        return builder.build();
    }

    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, InterstitialListener adListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                clearCallback();
                String platform = null;
                String traceIdentifier = null;
                String ecpm = null;
                GMAdEcpmInfo adInfo = ad.getShowEcpm();
                if (adInfo != null) {
                    platform = DeviceUtils.getChannelName(adInfo.getAdNetworkPlatformName(), adInfo.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils.isEmpty(platform)) {
                        GroMoreInterstitialAd.this.reportBuilder
                                .platform(platform)
                                .codeId(adInfo.getAdNetworkRitId())
                                .extValue(TextDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    traceIdentifier = adInfo.getRequestId();
                    ecpm = adInfo.getPreEcpm();
                    GroMoreInterstitialAd.this.reportBuilder.ecpm(ecpm);
                }
                String traceId = GroMoreInterstitialAd.this.getOrCreateTraceId(platform, traceIdentifier);
                AdEventStore.getInstance().recordAdShow(traceId, 4, ecpm, platform);
                EcpmReporter.getOrCreate(ad).reportBiddingLoss(ecpm);
                dispatchReport(TextDecoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                BaiduAdSlotHelper.saveCache(GroMoreInterstitialAd.this.reportBuilder.getType(), platform, ecpm);
                if (adListener != null) adListener.onAdShow();
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                String platform = null;
                String traceIdentifier = null;
                GMAdEcpmInfo adInfo = ad.getShowEcpm();
                if (adInfo != null) {
                    traceIdentifier = adInfo.getRequestId();
                    platform = DeviceUtils.getChannelName(adInfo.getAdNetworkPlatformName(), adInfo.getCustomAdNetworkPlatformName());
                }
                String traceId = GroMoreInterstitialAd.this.getOrCreateTraceId(platform, traceIdentifier);
                AdEventStore.getInstance().recordAdLoad(traceId, 4, platform);
                AdSdkManager.getInstance().reportAdShown(platform, 7);
                if (adListener != null) adListener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                if (ad != null) ad.destroy();
                if (adListener != null) adListener.onDismiss();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String errorMsg = String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                fail(11600, errorMsg, adListener);
            }

            @Override
            public void onVideoError() {
                fail(11600, TextDecoder.decode(new byte[]{}, new byte[]{}), adListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    private void clearCallback() {
        if (countdown != null) {
            countdown.onFinish();
        }
    }
}
