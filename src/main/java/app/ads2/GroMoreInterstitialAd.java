/*
 * Loads and shows a full-screen interstitial through the GroMore mediation SDK and reports its
 * load, show, click and failure events. showInContainer starts a timeout, waits for the SDK
 * configuration when it is not yet loaded, then hands this object to an AdPreloader as the ad
 * source. startLoad creates and loads the SDK ad, and deliver attaches a listener and shows a
 * ready ad. The inherited reportBuilder and countdown are shared state: the show callback fills
 * reportBuilder with platform and eCPM data, and both the show path and the failure path stop the
 * countdown.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.AdLifecycle;
import ads.InterstitialLoader;
import ads.InterstitialLoader.InterstitialListener;

import ads.analytics.BaiduAdSlotHelper;
import ads.analytics.AdInstanceWrapper;
import app.ads3.AdSdkManager;
import ad.stats.AdEventStore;
import app.build2.StringDecryptor;
import app.ads8.DeviceUtils2;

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

/**
 * Typed as a source of GMInterstitialFullAd objects delivered to InterstitialListener callbacks,
 * so the preloader exchanges SDK ad instances with this class.
 */
public class GroMoreInterstitialAd extends AdEventReporter implements InterstitialLoader, AdLifecycle, AdPreloader.AdSource<GMInterstitialFullAd, InterstitialListener> {

    /**
     * Created in the constructor from the channel, the ad type 7 and the ad id. Every load request
     * goes through it.
     */
    private AdPreloader adLoader;

    public GroMoreInterstitialAd(RewardAdParams requestContext, AdInfo adContext, String adPageId, Activity activity) {
        super(requestContext, adContext, adPageId, activity, true);
        // Type 7 is the same value given to the preloader and to reportAdShown, so all reports for
        // this ad share one type.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(requestContext, 7, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the preloader is never built with a null id.
        adLoader = new AdPreloader<>(channel, 7, adId == null ? "" : adId);
    }

    @Override
    public void requestAd(@NonNull AdLifecycle.AdRequestParams adRequest) {
        // While the GroMore configuration is not loaded, the load is deferred to the config
        // callback. The return keeps the request from also running at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before loading, so a later config event
                    // cannot start a second load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.loadWithCallback(GroMoreInterstitialAd.this, adRequest);
                }
            });
            return;
        }
        adLoader.loadWithCallback(this, adRequest);
    }

    /**
     * Nothing is released here; the SDK ad is destroyed when it closes.
     */
    public void onDestroy() {
    }

    @Override
    public void deliver(GMInterstitialFullAd loadedAd, InterstitialListener adListener) {
        // Only a non-null ad that reports isReady is shown. Anything else goes to fail, and the
        // listener receives code 11600.
        if (loadedAd != null && loadedAd.isReady()) {
            // The best eCPM and cache list are stored on the wrapper before showing, so
            // reportBiddingLoss in the show callback can use them.
            AdInstanceWrapper ecpm = AdInstanceWrapper.getOrCreate(loadedAd);
            ecpm.updateEcpm(loadedAd.getBestEcpm(), loadedAd.getCacheList());
            // The listener is set before showAd so the show and failure callbacks are not missed.
            GMInterstitialFullAdListener listener = createAdListener(loadedAd, adListener);
            loadedAd.setAdInterstitialFullListener(listener);
            loadedAd.showAd(getActivity());
        } else {
            fail(11600, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adListener);
        }
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull InterstitialListener adListener) {
        // The timeout starts before any wait for the configuration, so that wait counts against
        // it. clearCallback stops it on show or failure.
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
        // Stopping the countdown first keeps the timeout from firing after an error has already
        // been reported.
        clearCallback();
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reason);
        if (adListener != null) {
            // The listener always gets 11600 with the given reason, whatever code was passed in,
            // along with the channel and page name.
            adListener.onAdError(11600, reason, getSource().getChannel(), getPageName());
        }
    }

    @Override
    public void startLoad(AdPreloader.LoadCallback<GMInterstitialFullAd> listener) {
        // Without an activity no SDK ad is created, and the callback receives an error straight
        // away.
        if (getActivity() != null) {
            GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
            // onInterstitialFullAdLoad does nothing; success is reported only from
            // onInterstitialFullCached, when the ad can be checked with isReady.
            ad.loadAd(buildAdSlot(ad), new GMInterstitialFullAdLoadCallback() {

                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    if (listener != null) {
                        // The SDK's error code and message are formatted into the text passed on
                        // as error 11600.
                        String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        listener.onError2(11600, errorMsg);
                    }
                }

                @Override
                public void onInterstitialFullAdLoad() {
                }

                @Override
                public void onInterstitialFullCached() {
                    // A cached ad that is still not ready is reported as an error rather than
                    // handed to the preloader.
                    if (ad.isReady()) {
                        if (listener != null) {
                            listener.onSuccess(getSource().getAdId(), ad);
                        }
                    }else {
                        if (listener != null) {
                            listener.onError2(11600, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError2(11600, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds the slot with a 600x600 image size, half volume, orientation 1, bid notification on,
     * and the device id as user id. The download type is 0 only when the pop-confirm setting is 0;
     * a setting of 2, for example, gives 1.
     */
    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd ad) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdInstanceWrapper.getOrCreate(ad).getParams())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);

        return builder.build();
    }

    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, InterstitialListener adListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Reaching show ends the timeout.
                clearCallback();
                String platform = null;
                String traceIdentifier = null;
                String ecpm = null;
                // getShowEcpm may return null; then platform, request id and eCPM all stay null,
                // and the trace id is built from those nulls.
                GMAdEcpmInfo adInfo = ad.getShowEcpm();
                if (adInfo != null) {
                    platform = DeviceUtils2.getChannelName(adInfo.getAdNetworkPlatformName(), adInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only when a platform name is
                    // resolved. The eCPM is written whenever eCPM info exists.
                    if (!DeviceUtils2.isEmpty(platform)) {
                        GroMoreInterstitialAd.this.reportBuilder
                                .platform(platform)
                                .codeId(adInfo.getAdNetworkRitId())
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    traceIdentifier = adInfo.getRequestId();
                    ecpm = adInfo.getPreEcpm();
                    GroMoreInterstitialAd.this.reportBuilder.ecpm(ecpm);
                }
                // A single trace id links the event-store record, the dispatched report and the
                // source's tracing.
                String traceId = GroMoreInterstitialAd.this.getOrCreateTraceId(platform, traceIdentifier);
                AdEventStore.getInstance().recordAdShow(traceId, 4, ecpm, platform);
                AdInstanceWrapper.getOrCreate(ad).reportBiddingLoss(ecpm);
                dispatchReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", traceId);
                // Caches the platform and eCPM under the report type for later Baidu slot options.
                BaiduAdSlotHelper.saveCache(GroMoreInterstitialAd.this.reportBuilder.getType(), platform, ecpm);
                if (adListener != null) adListener.onAdShow();
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported before the platform is resolved, so it is sent even
                // when no eCPM info exists.
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                String platform = null;
                String traceIdentifier = null;
                GMAdEcpmInfo adInfo = ad.getShowEcpm();
                if (adInfo != null) {
                    traceIdentifier = adInfo.getRequestId();
                    platform = DeviceUtils2.getChannelName(adInfo.getAdNetworkPlatformName(), adInfo.getCustomAdNetworkPlatformName());
                }
                String traceId = GroMoreInterstitialAd.this.getOrCreateTraceId(platform, traceIdentifier);
                AdEventStore.getInstance().recordAdLoad(traceId, 4, platform);
                AdSdkManager.getInstance().reportAdShown(platform, 7);
                if (adListener != null) adListener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so each instance is shown only once before the
                // listener gets onDismiss.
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
                // Show failures go through fail, which stops the timeout and reports to the
                // listener.
                String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                fail(11600, errorMsg, adListener);
            }

            @Override
            public void onVideoError() {
                fail(11600, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    /**
     * countdown is inherited and may be unset, so it is null-checked before stopping.
     */
    private void clearCallback() {
        if (countdown != null) {
            countdown.stopTiming();
        }
    }
}
