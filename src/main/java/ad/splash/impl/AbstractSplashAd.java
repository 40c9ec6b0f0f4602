/*
 * Adapts an ad SDK splash flow to a SplashCallback. Once ad data loads, it reports a LOADED event,
 * builds or reuses the splash view, attaches it to the container and tells the callback the ad is
 * ready. Show, click, skip and play-end notifications then come in through the listener methods,
 * which check for a non-null callback and the shown flag before calling the reporting helpers. The
 * flags shown, clickReported, bidFailureReported and skipOrTimeoutReported stop one-time reports
 * from repeating. Load, display and SDK errors are turned into RewardResult errors for the
 * callback.
 */
package ad.splash.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.k;
import com.vivo.mobilead.model.Constants;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.b;
import com.vivo.mobilead.unified.base.view.j;

import app.ad.common.BaseSplashAd;
import ad.callback.AdDisplayListener;
import ad.union.AdRequestParams;
import ad.union.RewardResult;
import ad.helper.AdValidator;
import ad.helper.AdDldBitChecker;
import ad.helper.AdLogoLoader;
import ad.helper.AdReporter;
import ad.helper.ClickTracker;
import ad.constants.SdkConstants;

/**
 * 开屏广告接口的子类
 */
public abstract class AbstractSplashAd extends BaseSplashAd implements AdDisplayListener {
    /**
     * 开屏容器父类
     */
    public b container;
    /**
     * 广告容器
     */
    public ViewGroup containerView;
    /**
     * 广告开屏界面
     */
    public j splashView;
    /**
     * 底部容器
     */
    private ViewGroup bottomContainer;
    /**
     * 是否已展示
     */
    private boolean shown;
    /**
     * 界面反馈回调
     */
    public SplashCallback callback;
    /**
     * 广告数据
     */
    public ADItemData adItemData;
    /**
     * 上下文
     */
    public Activity activity;

    /**
     * Set in onAdLoaded right after the view is attached; it is the base for the show duration
     * sent in reportShow and the end duration sent in reportSplashEnd.
     */
    public long startTime;

    private boolean clickReported;
    private boolean bidFailureReported;
    /**
     * 是否已上报广告跳过或者广告播放结束，防止重复上报
     */
    private boolean skipOrTimeoutReported = false;
    /**
     * Clamped by the constructor to the range 3000..5000 ms.
     */
    private int timeoutMillis;

    public String posId;

    public AbstractSplashAd(Activity activity, AdRequestParams adRequestParams, b splashContainer) {
        super(activity, adRequestParams);
        this.container = splashContainer;
        this.containerView = container.getContainerView();
        this.bottomContainer = container.getBottomContainer();
        this.activity = activity;
        posId = adRequestParams.getPosId();
        timeoutMillis = adRequestParams.getTimeout();
        // Clamp the requested timeout: 1000 becomes 3000, 8000 becomes 5000, and 4000 stays as it
        // is.
        if (timeoutMillis < 3000) {
            timeoutMillis = 3000;
        }
        if (timeoutMillis > 5000) {
            timeoutMillis = 5000;
        }


    }

    @Override
    public long getTimeoutMillis() {
        // Subtracts 1500 from the clamped timeout, so the result always lies in 1500..3500; a
        // requested 4000 gives 2500.
        return timeoutMillis - 1500;
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public String getReportTag() {
        return "3";
    }

    @Override
    public void onAdLoaded(@NonNull ADItemData data) {
        this.adItemData = data;
        AdReporter.reportEvent(data, Constants.AdEventType.LOADED, adSettings.getAdConfig());
        this.adItemData.setLoadTimestamp(System.currentTimeMillis());
        // The view is created once and reused on later loads, with this object registered as its
        // click listener.
        if (splashView == null) {
            splashView = new j(activity, adSettings, bottomContainer);
            splashView.setSplashClickListener(this);
        }
        splashView.Ꮞ(data, adSettings.getAdConfig());
        // attachSplashView does nothing while callback is null, so the callback must be set before
        // the load finishes or onAdReady is never sent.
        attachSplashView();
        startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(adItemData.getAdLogo())) {
            AdLogoLoader.loadLogo(adItemData);
        }
    }

    public void attachSplashView() {
        if (callback != null) {
            // A view can have only one parent, so any earlier parent is detached first; otherwise
            // addView would throw.
            if (splashView.getParent() instanceof ViewGroup) {
                ((ViewGroup) splashView.getParent()).removeView(splashView);
            }
            containerView.addView(splashView);
            callback.onAdReady(container);
        }


    }

    @Override
    public void onAdPresent(ADItemData adItemData, int clickPos, int width, int height, int type, boolean arg5) {

        performClick(true, adItemData, clickPos, width, height, type, arg5);
    }

    @Override
    public void onViewClick(int clickType, double intensity, View view, int clickPos, int width, int height, int type) {
        performClick(false, adItemData, clickPos, width, height, type, true);

    }

    /**
     * Fills in zero coordinates and canSkip false, so a click from either path goes through the
     * same checks in handleClick.
     */
    public void performClick(boolean fromSplashView, ADItemData adItemData, int clickPos, int width, int height, int type, boolean arg5) {
        // 使用当前保存的广告数据，而非传入的参数
        handleClick(fromSplashView, this.adItemData, clickPos, width, height, type, arg5, 0f, 0f, false);

    }


    public void reportShow(ADItemData data) {
        // The detail report with elapsed time since startTime is sent on every call, but the SHOW
        // event is sent only on the first call; the flag also lets clicks through.
        AdReporter.reportAdShowDetail(adItemData, adSettings, 2, 2, getReportTag(), System.currentTimeMillis()
                        - startTime, "" + SdkConstants.AdCodes.adCodeValue, 1);
        if (!shown) {
            shown = true;
            AdReporter.reportEvent(data, Constants.AdEventType.SHOW, adSettings.getAdConfig());
        }
    }

    @Override
    public void reportInvalidPrice() {
        if (callback != null) {
            // Sends error code 402136 with a fixed message; onAdShow calls this at most once per
            // instance.
            callback.onError(new RewardResult(402136,
                    "\u4e8c\u4ef7\u8ba1\u8d39\u5e7f\u544a\u4f4d\uff0c\u672a\u4f20\u5165\u4ef7\u683c\u6216\u4f20\u5165\u503c\u65e0\u6548"));
        }
    }

    public void handleClick(boolean fromSplashApi, ADItemData adItemData, int clickPos, int width,
                            int height, int type, boolean arg5, double latitude, double longitude, boolean canSkip) {
        // Clicks are ignored until reportShow has set shown. After that a click needs either arg5
        // true or an item that AdValidator accepts; the check uses the passed item while the
        // download check uses the stored one.
        if (callback != null && shown) {
            if (adItemData != null && (arg5 || AdValidator.isType8Clickable(adItemData))) {
                boolean allowSpecialDownload = AdDldBitChecker.isDldAllowedByType(arg5, this.adItemData);
                int clickResult = ClickTracker.trackClick(activity, adItemData, allowSpecialDownload, adSettings.getAdConfig(), "3", adSettings.getPlacementId(), 1, clickArea);
                AdReporter.reportClick(adItemData, arg5, clickPos, width, height, type, getReportTag(), clickResult, adSettings.getAdConfig(), 1, canSkip);
                callback.onAdClick();
                // The CLICK event with the coordinates is reported once per instance, because
                // onReset does not clear clickReported. The click report and onAdClick still run
                // on every click.
                if (!clickReported) {
                    k jointAreaInfo = new k(adItemData.getActiveButton());
                    jointAreaInfo.ཛྷ(latitude);
                    jointAreaInfo.ค(longitude);
                    AdReporter.reportClickEvent(adItemData, Constants.AdEventType.CLICK, clickPos, width, height, type, jointAreaInfo, -999, -999, -999, -999, adSettings.getAdConfig());
                    clickReported = true;
                }
                if (splashView != null) {
                    splashView.䀰(fromSplashApi);
                }
            }
        }
    }

    @Override
    public void onCoordinateClick(double latitude, double longitude) {
        // Coordinate clicks have no position or size, so -999 fills those fields; arg5 is true,
        // which skips the AdValidator check.
        handleClick(false, adItemData, -999, -999, -999, -999, true, latitude, longitude, false);

    }

    @Override
    public void onAdExposure(ADItemData adItemData, int clickPos, int width, int height, int type, boolean arg5, boolean canSkip) {
        handleClick(true, adItemData, clickPos, width, height, type, arg5, 0f, 0f, canSkip);
    }

    @Override
    public void onAdShow() {
        // For bid mode 2, a failed bid check reports an invalid price once, even if the show is
        // later repeated.
        if (adItemData != null && adItemData.getBidMode() == 2
                && !checkBidFailure(adItemData, clickReportType) && !bidFailureReported && callback != null) {
            bidFailureReported = true;
            reportInvalidPrice();
        }
        // The show state is reported on every call, while the callback's onAdShow fires only while
        // shown is false.
        reportShowState(adItemData, 1, clickReportType, 0);
        if (callback != null && !shown) {
            reportShow(adItemData);
            callback.onAdShow();
        }
    }

    @Override
    public void onAdPlayStart() {
        if (callback != null && shown) {
            // Skip and play end share skipOrTimeoutReported, so only the first of the two sends
            // reportSplashEnd (code 1 here, 2 in onAdPlayEnd). The callback is still notified on
            // each call.
            callback.onAdSkip();
            if (!skipOrTimeoutReported) {
                skipOrTimeoutReported = true;
                AdReporter.reportSplashEnd(adItemData, System.currentTimeMillis() - startTime, 1, "3", adSettings.getAdConfig());
            }
            if (splashView != null) {
                splashView.䀰(false);
            }
        }
    }

    @Override
    public void onAdPlayEnd() {
        if (callback != null && shown) {
            callback.onAdTimeOver();
            if (!skipOrTimeoutReported) {
                skipOrTimeoutReported = true;
                // End code 2 marks play end; if a skip was already reported, nothing more is sent.
                AdReporter.reportSplashEnd(adItemData, System.currentTimeMillis() - startTime, 2, "3", adSettings.getAdConfig());
            }
            if (splashView != null) {
                splashView.䀰(false);
            }
        }

    }

    @Override
    public void onAdFailed(@NonNull AdError error) {
        // The base class handles the failure first, then the callback gets the error code and
        // message.
        super.onAdFailed(error);
        if (callback != null) {
            callback.onError(new RewardResult(error.ཛྷ(), error.उ()));
        }
    }

    @Override
    public void onLoadError(@NonNull AdError error) {
        super.onLoadError(error);
        if (callback != null) {
            callback.onError(new RewardResult(error.ཛྷ(), error.उ()));
        }
    }

    @Override
    public void onVivoAdError(VivoAdError error) {
        if (callback != null) {
            // Unlike the two methods above, this skips any base-class handling and only forwards
            // to the callback.
            callback.onError(new RewardResult(error.ཛྷ(), error.उ()));
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        // Clearing shown lets the next show report the SHOW event and call onAdShow again, but it
        // also blocks clicks until then. The other one-time flags stay set.
        shown = false;
        if (splashView != null) {
            splashView.ᴛ();
        }
    }
}
