package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.adsdk.reward.data.lifecycle.ActivityTracker;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.AdReport;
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

import ad.stats.AdLogger;
import ads.AdLifecycle;
import ads.AdLoadListener;
import ads.analytics.AdEcpmReporter;
import ads.analytics.AdInstanceWrapper;
import ads.analytics.OverlayManager;
import app.sdk.AdSdkManager;
import app.text.AdStringDecoder;
import app.ads8.AdManager;
import app.util.AdPlatformNames;
import bidding.BidRequest;

/**
 * 全屏视频广告适配器
 */
public class FullVideoAdapter extends AdEventReporter implements AdLoadListener,
        AdLifecycle, AdPreloader.AdSource<GMFullVideoAd, AdLoadListener.InterstitialAdCallback> {

    private AdPreloader loader;

    public FullVideoAdapter(RewardAdParams params, AdInfo info, String page, Activity activity) {
        super(params, info, page, activity, true);
        reportBuilder = AdReport.create(params,
                5, getSource());

        String channel = getSource().getChannel();
        String placementId = getSource().getAdId();
        loader = new AdPreloader<>(
                channel,
                5,
                placementId == null ? "" : placementId);
    }

    private void releaseAd() {
        if (countdown != null) {
            countdown.cancel();
        }
    }

    private GMFullVideoAdListener createAdListener(final GMFullVideoAd fullVideoAd,
            final InterstitialAdCallback callback) {
        return new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                String adn = null;
                String traceId = null;
                GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
                String price = null;
                if (showEcpm != null) {
                    adn = AdPlatformNames.getChannelName(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    if (!AdPlatformNames.isEmpty(adn)) {
                        reportBuilder.platform(adn).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(AdStringDecoder.decrypt(new byte[]{},
                                        new byte[]{}));
                    }
                    traceId = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(price);
                }

                Map<String, Object> mapInfo = OverlayManager.buildOverlayMap(
                        ActivityTracker.getInstance().getTopActivity(),
                        reportBuilder.getPlatform());
                reportBuilder.collectInfo(mapInfo);
                AdInstanceWrapper.getOrCreate(fullVideoAd).reportBiddingLoss(price);

                traceId = getOrCreateTraceId(adn, traceId);
                AdLogger.getInstance().recordAdShow(traceId, 1, price, adn);
                dispatchReport(AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}),
                        AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}), "", traceId);
                AdManager.recordShow(5);
                AdEcpmReporter.saveCache(reportBuilder.getType(), adn, price);
                if (callback != null) {
                    callback.onAdShow(price);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String errInfo = String.format(AdStringDecoder.decrypt(new byte[]{},
                        new byte[]{}), adError.code, adError.message);
                notifyError(11500, errInfo, callback);
            }

            @Override
            public void onFullVideoAdClick() {
                reportEvent(AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}),
                        AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}), "");

                String adn = null;
                String traceId = null;
                GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
                if (showEcpm != null) {
                    traceId = showEcpm.getRequestId();
                    adn = AdPlatformNames.getChannelName(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                }
                traceId = getOrCreateTraceId(adn, traceId);
                AdLogger.getInstance().recordAdClick(traceId, 1, adn);
                AdSdkManager.getInstance().reportAdClick(adn, 5);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportEvent(AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}),
                        AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}),
                        "");
                fullVideoAd.destroy();
                if (callback != null) {
                    callback.onAdClosed(fullVideoAd.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}),
                        AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}),
                        "");
            }

            @Override
            public void onVideoError() {
                String errInfo = AdStringDecoder.decrypt(new byte[]{},
                        new byte[]{});
                notifyError(11500, errInfo, callback);
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}),
                        AdStringDecoder.decrypt(new byte[]{},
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

    public static void releaseAdOf(FullVideoAdapter adapter) {
        adapter.releaseAd();
    }

    public static AdPreloader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void show(@NonNull InterstitialAdCallback callback) {
        showAd(callback, true);
    }

    @Override
    public void prepare(@NonNull BidRequest param) {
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
    public void showAd(@NonNull final InterstitialAdCallback callback, final boolean immediate) {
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

        if (!immediate) {
            loader.stop();
        }

        loader.load(this, callback);
    }

    @Override
    public void showFullAd(GMFullVideoAd ad, InterstitialAdCallback callback) {
        releaseAd();

        if (ad != null && ad.isReady()) {
            AdInstanceWrapper.getOrCreate(ad).bindEcpm(ad.getBestEcpm(), ad.getCacheList());
            ad.setFullVideoAdListener(createAdListener(ad, callback));
            ad.showFullAd(getActivity());
        } else {
            String errInfo = AdStringDecoder.decrypt(new byte[]{},
                    new byte[]{});
            notifyError(11500, errInfo, callback);
        }
    }

    @Override
    public void notifyError(int code, String message, InterstitialAdCallback callback) {
        reportEvent(AdStringDecoder.decrypt(new byte[]{},
                        new byte[]{}),
                AdStringDecoder.decrypt(new byte[]{},
                        new byte[]{}), message);
        releaseAd();

        if (callback != null) {
            callback.onError(11500, message);
        }
    }

    @Override
    public void startLoad(final AdPreloader.LoadCallback<GMFullVideoAd> callback) {
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getSource().getAdId());

        String userId = AdSdkManager.getInstance().getDeviceId();
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(AdEcpmReporter.buildBaiduOption(reportBuilder.getType()))
                .setExtraObject(AdStringDecoder.decrypt(new byte[]{},
                                new byte[]{}),
                        AdInstanceWrapper.getOrCreate(fullVideoAd).getParams())
                .setUserID(userId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0
                        ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(adInfo.getOrientation() == 0
                        ? 1 : 2);

        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            builder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }

        fullVideoAd.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                releaseAdOf(FullVideoAdapter.this);

                if (callback != null) {
                    String errInfo = String.format(
                            AdStringDecoder.decrypt(new byte[]{},
                                    new byte[]{}),
                            adError.code, adError.message);
                    callback.onLoadError(adError.code, errInfo);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    callback.onSuccess(getSource().getAdId(), fullVideoAd);
                }
            }
        });
    }
}
