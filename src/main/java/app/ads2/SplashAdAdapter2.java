/*
 * Loads a splash ad through the GMSplashAd mediation SDK, shows it in a container the caller
 * supplies, and passes the results to a BannerListener.SplashListener. showBanner checks that the
 * container is visible and builds the ad slot. Unless forced waterfall is configured, it also
 * needs a platform app id and a fallback code before it calls loadAd. On load success,
 * showLoadedAd attaches the display callbacks and shows the ad only if the container and its
 * window are both visible. Every failure path goes through reportError. showBanner sets the
 * container and splashAd fields, and showLoadedAd and destroy read them later.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.stats.AdEventStore;
import ads.BannerListener;
import ads.analytics.BaiduAdSlotHelper;
import ads.analytics.AdInstanceWrapper;
import app.ads3.AdSdkManager;
import app.ads8.AdManager;
import app.ads8.DeviceUtils2;
import app.ads7.ScreenUtils;
import app.ads8.ThreadUtils;
import app.build2.StringDecryptor;

/**
 * 开屏广告适配器
 * 处理开屏广告的加载和展示
 */
public class SplashAdAdapter2 extends AdEventReporter implements BannerListener {

    /**
     * Load timeout in milliseconds, passed to setTimeOut on the splash slot.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Set by showBanner and read by showLoadedAd, so showLoadedAd needs an earlier showBanner call
     * on the same adapter.
     */
    private ViewGroup container;
    /**
     * A new instance is created on each showBanner call, and destroy releases the current one.
     */
    private GMSplashAd splashAd;
    /**
     * Lets the listener notification in onAdShow fire at most once per adapter, even if the SDK
     * reports several shows, because nothing resets it.
     */
    private boolean hasShown = false;

    public SplashAdAdapter2(
            RewardAdParams rewardParams,
            AdInfo adInfo,
            String pageName,
            Activity activity) {
        super(rewardParams, adInfo, pageName, activity, false);
        // Later steps put the platform, code id and eCPM on this builder before events are
        // dispatched.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(rewardParams, 1, getSource());
    }

    /**
     * Reads the config each time it is called, and only the value 1 counts as forced.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener.SplashListener listener, boolean isFullScreen) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        this.container = container;

        // Stops before any ad is created if the container itself is not VISIBLE; window visibility
        // is checked only later, at show time.
        if (container.getVisibility() != View.VISIBLE) {
            reportError(11100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
            return;
        }

        // The ad has to exist before the slot is built, because the slot's extra objects use its
        // wrapper params and its hashCode as a key.
        splashAd = new GMSplashAd(getActivity(), getSource().getAdId());

        // A configured size of 0 means the screen size: adWidth 0 on a 1080-pixel-wide screen
        // gives imageW 1080, while adWidth 640 stays 640.
        int imageW = adInfo.getAdWidth() == 0 ? ScreenUtils.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int imageH = adInfo.getAdHeight() == 0 ? ScreenUtils.getScreenHeight(getActivity()) : adInfo.getAdHeight();

        // The download type is 1 only when a config exists and its pop-confirm value is non-zero;
        // otherwise it is 0.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(reportBuilder.getType()))
                .setImageAdSize(imageW, imageH)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0) // APP下载前弹窗
                .setBidNotify(true)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdInstanceWrapper.getOrCreate(splashAd).getParams()) // 配置参数
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode())) // 标示key
                .build();

        // Stays null when waterfall is forced, and loadAd then gets no fallback request info.
        PangleNetworkRequestInfo sourceWrapper = null;
        if (!isForceWaterfall()) {
            // 非强制瀑布流时需要穿山甲的应用ID和开屏兜底代码位
            String pangleAppId = AdManager.findPlatformId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String bottomCode = null;
            // bottomCode is taken only when that config block exists and its code is non-empty, so
            // otherwise it stays null.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!DeviceUtils2.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    bottomCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }

            // Without forced waterfall both values are required; if either is missing, an error is
            // reported and no ad is loaded.
            if (DeviceUtils2.isEmpty(pangleAppId) || DeviceUtils2.isEmpty(bottomCode)) {
                reportError(11100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
                return;
            }

            sourceWrapper = new PangleNetworkRequestInfo(pangleAppId, bottomCode);
        }

        // Each callback either hands the ad to showLoadedAd or reports an error.
        splashAd.loadAd(adSlot, sourceWrapper, new GMSplashAdLoadCallback() {

            @Override
            public void onSplashAdLoadSuccess() {
                showLoadedAd(splashAd, listener);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError error) {
                // Only the failure report is posted to the main thread; success and timeout run
                // directly on the thread that invokes the callback.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The format string gets the SDK error code first, then its message.
                        String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                        reportError(11100, errorMsg, listener);
                    }
                });
            }

            @Override
            public void onAdLoadTimeout() {
                reportError(11100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
            }
        });
    }

    /**
     * Records the best eCPM and the cache list before showing, then attaches the display
     * callbacks, and finally shows the ad or reports an error.
     */
    public void showLoadedAd(GMSplashAd ad, BannerListener.SplashListener listener) {
        // 展示前上报最佳eCPM及缓存列表
        AdInstanceWrapper.getOrCreate(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());

        ad.setAdSplashListener(new GMSplashAdListener() {

            @Override
            public void onAdShow() {
                // showAd may be null; then platform, adId, requestId and ecpm all stay null and
                // are passed on as null.
                GMAdEcpmInfo showAd = ad.getShowEcpm();
                String platform = null;
                String adId = null;
                String requestId = null;
                String ecpm = null;
                if (showAd != null) {
                    platform = DeviceUtils2.getChannelName(showAd.getAdNetworkPlatformName(), showAd.getCustomAdNetworkPlatformName());
                    adId = showAd.getAdNetworkRitId();
                    // Platform and code id go on the builder only when a channel name resolved,
                    // while the eCPM is set whenever show info exists.
                    if (!DeviceUtils2.isEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(adId).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    requestId = showAd.getRequestId();
                    ecpm = showAd.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // 生成traceId
                String traceId = getOrCreateTraceId(platform, requestId);

                // 记录广告展示
                AdEventStore.getInstance().recordAdShow(traceId, 3, ecpm, platform);

                // Dispatched after the traceId is built, so this event carries the same id that
                // AdEventStore recorded.
                dispatchReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", traceId);

                // 保存缓存
                BaiduAdSlotHelper.saveCache(reportBuilder.getType(), platform, ecpm);
                // 上报展示的eCPM值
                AdInstanceWrapper.getOrCreate(ad).reportBiddingLoss(ecpm);

                // The listener receives adId and ecpm from the show info, either of which may be
                // null.
                if (listener != null && !hasShown) {
                    listener.onAdFail(adId, ecpm);
                    hasShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11100, errorMsg, listener);
            }

            @Override
            public void onAdClicked() {
                // Reads the same show info as onAdShow, so the traceId is built from the same
                // platform and request id.
                GMAdEcpmInfo showAd = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showAd != null) {
                    requestId = showAd.getRequestId();
                    platform = DeviceUtils2.getChannelName(showAd.getAdNetworkPlatformName(), showAd.getCustomAdNetworkPlatformName());
                }

                // 生成traceId
                String traceId = getOrCreateTraceId(platform, requestId);

                // 记录广告点击
                AdEventStore.getInstance().recordAdLoad(traceId, 3, platform);

                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                AdSdkManager.getInstance().reportAdShown(platform, 1);

                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // Dismiss and skip each log their own event and call different listener methods.
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                if (listener != null) listener.onTimeout();
            }

            @Override
            public void onAdSkip() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                if (listener != null) listener.onAdClose();
            }
        });

        // 容器可见时才展示广告
        int visibility = container.getWindowVisibility();
        // A view can be VISIBLE while its window is not, so both are checked before showAd.
        if (visibility == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            reportError(11100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
        }
    }

    public void reportError(int code, String message, BannerListener.SplashListener listener) {
        // The message is logged with the event, so each failure path's detail reaches the report.
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);

        // With a null listener, the error is only logged as an event; otherwise the listener also
        // gets the page name.
        if (listener != null) listener.onError(11100, message, getPageName());
    }

    @Override
    public void showBannerDefault(ViewGroup container, @NonNull BannerListener.SplashListener listener) {
        // Always asks for full-screen mode.
        showBanner(container, listener, true);
    }

    @Override
    public void destroy() {
        // Does nothing if showBanner has never created an ad.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

}
