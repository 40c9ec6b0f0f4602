/*
 * Loads one ad, picks an icon image for it, shows that icon in a floating popup and then keeps
 * replacing it with newer ads while it stays visible. loadImage chooses the icon URL by ad style
 * and loads it; success goes to onAdLoaded and failure to onRenderFailed. Before the first show, a
 * loaded ad only fires onAdReady. After the first refresh tick, a loaded ad swaps the bitmap in
 * the live popup instead. The static iconShown and lastCloseTime are shared by every instance and
 * limit how often an icon may appear. release ends the instance for good.
 */
package app.ad.icon;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.e;
import com.vivo.mobilead.model.Constants;

import ad.cache.BitmapCache;
import callback.RenderListener;
import app.ad.common.BaseSplashAd;
import app.splash3.CacheHolder;
import ad.feedback.AdFeedback;
import ad.helper.AdDldBitChecker;
import ad.helper.AdLogger;
import ad.helper.AdLogoLoader;
import ad.helper.AdReporter;
import ad.helper.ClickTracker;
import ad.helper.MainHandler;
import material.AdLoadCallbacks;
import popup.IconPopupWindow;
import task.SafeRunnable;
import union.AdErrorInfo;
import ad.union.AdRequestParams;
import ad.callback.AdWidgetClickListener;

public class IconAd extends BaseSplashAd {
    /**
     * Static, so it is shared by all instances. It is set when any popup renders and cleared in
     * release, and show refuses while it is true.
     */
    private static volatile boolean iconShown = false;
    /**
     * Set only by a user close in closeAd. For example, if the icon was closed 3 s ago and the
     * configured minimum is 10, then 3 < 10 and show fails with 402125.
     */
    private static volatile long lastCloseTime = 0L;
    /**
     * Holds the ad replaced by the latest onAdLoaded. Its close is reported with action 11 once
     * the new ad renders; on the first render it is null, so nothing is reported.
     */
    private ADItemData previousAdData;
    private ADItemData adData;
    private IconAdListener adListener;
    private String iconUrl;
    /**
     * Stays false until the first refresh tick. It decides whether failures reach the listener and
     * whether a loaded ad fires onAdReady or replaces the shown bitmap.
     */
    private boolean readyToShow = false;
    /**
     * Set only in release and never cleared, so a closed instance ignores every later load, render
     * and close.
     */
    private boolean adClosed = false;
    private boolean dialogShowing = false;
    private IconPopupWindow popup;
    /**
     * Delay in seconds between refreshes. It is overwritten from the ad config on each load and
     * reset to 5 when a tick is deferred.
     */
    private int requestInterval = 5;
    // While the icon is visible and no dialog is open, request the next ad; otherwise retry after 5 seconds.
    private Runnable refreshRunnable = new SafeRunnable() {
        @Override
        public void safeRun() {
            if (IconAd.this.adClosed) {
                AdLogger.logInfo("SafeRunnable", "ad is closed, stop looper!");
                return;
            }
            // A missing popup, a hidden icon or an open feedback dialog postpones the refresh, so
            // the icon is never swapped while the user cannot see it or is mid-feedback.
            if (IconAd.this.popup == null || !IconAd.this.popup.isIconVisible() || IconAd.this.dialogShowing) {
                IconAd.this.requestInterval = 5;
                IconAd.this.startRefresh();
            } else {
                IconAd.this.readyToShow = true;
                IconAd.this.refreshIcon();
            }
        }
    };
    /**
     * Close button handler: if the ad carries feedback entries, a dialog opens first and its show
     * and dismiss listeners pause refresh. Submitting feedback closes the ad; dismissing the
     * dialog alone leaves it open.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (IconAd.this.adData.getFeedbacks() != null && IconAd.this.adData.getFeedbacks().size() > 0) {
                new AdFeedback.AdFeedbackDialog(IconAd.this.context)
                        .setAdSource(IconAd.this.adParams.getPosId())
                        .setData(IconAd.this.adData)
                        .setOnDismissListener(IconAd.this.dismissListener)
                        .setOnShowListener(IconAd.this.showListener)
                        .setFeedbackListener(new AdFeedback.FeedbackListener() {
                            @Override
                            public void onFeedback(String feedback) {
                                IconAd.this.closeAd(IconAd.this.adData);
                            }
                        })
                        .show();
            } else {
                IconAd.this.closeAd(IconAd.this.adData);
            }
        }
    };
    private AdWidgetClickListener interactionListener = new AdWidgetClickListener() {
        @Override
        public void onWidgetClick(View v, int downX, int downY, int upX, int upY, boolean isButtonClick) {
            IconAd.this.onIconClick(IconAd.this.adData, downX, downY, upX, upY, true);
        }
    };
    private RenderListener renderListener = new RenderListener() {
        @Override
        public void onRendered() {
            iconShown = true;
            // The mark flag makes repeat renders of the same ad no-ops. reportShow runs first,
            // then the replaced ad is closed and the next tick is scheduled.
            if (!IconAd.this.adData.getADMarkInfo().isReportShow()) {
                IconAd.this.reportShow(IconAd.this.adData);
                IconAd.this.reportClose(IconAd.this.previousAdData, 11);
                IconAd.this.startRefresh();
            }
        }
    };
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            IconAd.this.dialogShowing = false;
        }
    };
    private DialogInterface.OnShowListener showListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            IconAd.this.dialogShowing = true;
        }
    };

    public IconAd(Context context, AdRequestParams requestParams, IconAdListener adListener) {
        super(context, requestParams);
        this.adListener = adListener;
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public String getPositionId() {
        return "4";
    }

    private void startRefresh() {
        // Removing first keeps at most one tick pending. The delay is requestInterval times 1000,
        // so 5 gives 5000 ms.
        MainHandler.getInstance().getHandler().removeCallbacks(this.refreshRunnable);
        MainHandler.getInstance().getHandler().postDelayed(this.refreshRunnable, (long) (this.requestInterval * 1000));
    }

    @Override
    public void onLoadFailed(@NonNull AdError error) {
        super.onLoadFailed(error);
        // Before the first tick the error goes to the listener; afterwards a failed load just
        // schedules another attempt.
        if (!this.adClosed) {
            if (!this.readyToShow) {
                AdCallbackUtil.notifyResult(this.adListener, new AdErrorInfo(error.ཛྷ(), error.उ()));
            } else {
                startRefresh();
            }
        }
    }

    @Override
    public void onAdLoaded(@NonNull ADItemData data) {
        super.onAdLoaded(data);
        if (!this.adClosed) {
            this.previousAdData = this.adData;
            this.adData = data;
            // The new interval applies from the next startRefresh.
            this.requestInterval = data.getAdConfig().getIconRequestInterval();
            if (this.readyToShow) {
                loadIcon();
            } else if (this.adListener != null) {
                this.adListener.onAdReady();
            }
        }
    }

    /**
     * Reads the cached bitmap for iconUrl, which loadImage already set to the new ad's URL. On a
     * cache miss the popup keeps the old icon without any callback.
     */
    private void loadIcon() {
        if (this.popup != null) {
            Bitmap bitmap = BitmapCache.getInstance().getBitmap(this.iconUrl);
            if (bitmap != null) {
                this.popup.updateIcon(this.adData, bitmap);
            }
        }
    }

    public void show(Activity activity, int x, int y) {
        // If any of these checks fails, the call does nothing and notifies no one.
        if (activity != null && !activity.isFinishing() && this.adData != null && !this.adClosed && !iconShown && !TextUtils.isEmpty(this.iconUrl)) {
            Bitmap bitmap = BitmapCache.getInstance().getBitmap(this.iconUrl);
            if (bitmap == null) {
                AdCallbackUtil.notifyResult(this.adListener, new AdErrorInfo(40219, "没有广告素材，建议重试"));
                return;
            }
            if ((System.currentTimeMillis() - lastCloseTime) / 1000L < CacheHolder.getConfig().getMinInterval()) {
                AdCallbackUtil.notifyResult(this.adListener, new AdErrorInfo(402125, "Icon展示太频繁"));
                return;
            }
            // The x and y values are passed straight to the popup; showIconDefault sends -1, -1.
            this.popup = new IconPopupWindow(activity, x, y);
            this.popup.render(this.adData, bitmap, this.clickListener, this.interactionListener, this.renderListener);
        }
    }

    @Override
    public void onRenderFailed(@NonNull AdError error) {
        super.onRenderFailed(error);
        // Follows the same rule as onLoadFailed: the listener is told before the first tick, and a
        // retry is scheduled after it.
        if (!this.adClosed) {
            if (!this.readyToShow) {
                AdCallbackUtil.notifyResult(this.adListener, new AdErrorInfo(error.ཛྷ(), error.उ()));
            } else {
                startRefresh();
            }
        }
    }

    @Override
    public void refreshIcon() {
        reportStatus(1, 3);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCloseRequested() {
        if (!this.adClosed) {
            reportClose(this.adData, 12);
            release();
        }
    }

    /**
     * User close: stamps lastCloseTime for the frequency check, notifies the listener, reports
     * action 10 and releases.
     */
    private void closeAd(ADItemData ad) {
        lastCloseTime = System.currentTimeMillis();
        if (this.adListener != null) {
            this.adListener.onAdClose();
        }
        reportClose(ad, 10);
        release();
    }

    private void reportClose(ADItemData ad, int action) {
        // The mark flag lets each ad report its close only once, so an ad already closed with 11
        // or 12 is not reported again with 10.
        if (ad != null && ad.getADMarkInfo() != null && !ad.getADMarkInfo().isReportClose()) {
            ad.getADMarkInfo().setReportClose(true);
            AdReporter.reportClose(ad, this.adParams.getPosId(), getPositionId(), -1, -1, action);
        }
    }

    private void release() {
        // Closes the popup, sets the flags and removes the pending tick; after this the refresh
        // runnable also stops on adClosed.
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.close();
        }
        this.adClosed = true;
        this.popup = null;
        this.readyToShow = false;
        iconShown = false;
        MainHandler.getInstance().getHandler().removeCallbacks(this.refreshRunnable);
    }

    public void onIconClick(ADItemData ad, int x, int y, int upX, int upY, boolean isRealClick) {
        // Click tracking runs on every call, but the click report, the event and onAdClick only
        // run with a listener and a non-null ad. The CLICK event fires once per ad, while
        // reportClick runs on each click.
        boolean allow = AdDldBitChecker.isDldAllowedByType(isRealClick, this.currentAd);
        int callback = ClickTracker.trackClick(this.context, ad, allow, this.adParams.getPosId(), getPositionId(), this.adParams.getSlotType(), 0, this.adSource);
        if (this.adListener != null && ad != null) {
            AdReporter.reportClick(ad, isRealClick, x, y, upX, upY, getPositionId(), callback, this.adParams.getPosId(), 0);
            if (!ad.getADMarkInfo().isReportClick()) {
                AdReporter.reportEvent(ad, Constants.AdEventType.CLICK, x, y, upX, upY, -999, -999, -999, -999, this.adParams.getPosId());
                ad.getADMarkInfo().setReportClick(true);
            }
            this.adListener.onAdClick();
        }
    }

    public void reportShow(ADItemData ad) {
        if (this.adListener != null && ad != null) {
            int downX = 0;
            int downY = 0;
            int upX = 0;
            int upY = 0;
            // The popup bounds serve as the show coordinates; without a popup all four stay 0. The
            // show is reported once per ad.
            if (this.popup != null) {
                Rect rect = this.popup.getBounds();
                downX = rect.left;
                downY = rect.top;
                upX = rect.right;
                upY = rect.bottom;
            }
            if (!ad.getADMarkInfo().isReportShow()) {
                this.adListener.onAdShow();
                ad.getADMarkInfo().setReportShow(true);
                AdReporter.reportShow(ad, downX, downY, upX, upY, getPositionId(), this.adParams.getPosId(), 0);
                AdReporter.reportEvent(ad, Constants.AdEventType.SHOW, -999, -999, -999, -999, downX, downY, upX, upY, this.adParams.getPosId());
            }
        }
    }

    @Override
    public boolean loadImage(long timeoutMs) {
        String imageUrl = "";
        // Web ads use the source avatar. Styles 2, 5, 6 and 12, plus appointment ads, use the
        // normal app icon, and style 8 uses the rpk app icon. Any other style leaves the URL
        // empty.
        this.currentAd.getADMarkInfo().setRenderType(3);
        if (this.currentAd.isWebAd()) {
            if (!TextUtils.isEmpty(this.currentAd.getSourceAvatar())) {
                imageUrl = this.currentAd.getSourceAvatar();
            }
        } else if (this.currentAd.getAdStyle() == 2 || this.currentAd.getAdStyle() == 5 || this.currentAd.getAdStyle() == 6 || this.currentAd.isAppointmentAd() || this.currentAd.getAdStyle() == 12) {
            e normalAppInfo = this.currentAd.getNormalAppInfo();
            if (normalAppInfo != null && !TextUtils.isEmpty(normalAppInfo.getIconUrl())) {
                imageUrl = normalAppInfo.getIconUrl();
            }
        } else if (this.currentAd.getAdStyle() == 8) {
            e appInfo = this.currentAd.getRpkAppInfo();
            if (appInfo != null && !TextUtils.isEmpty(appInfo.getIconUrl())) {
                imageUrl = appInfo.getIconUrl();
            }
        }
        // An empty URL fails the load with 40219 and returns false without starting a download.
        if (TextUtils.isEmpty(imageUrl)) {
            onLoadFailed(new AdError(40219, "没有广告素材，建议重试", this.currentAd.getToken(),
                    this.currentAd.getShowPriority()));
            return false;
        }
        // Set before loading, so show and loadIcon look up this URL in the bitmap cache.
        this.iconUrl = imageUrl;
        AdLogoLoader.prepare(this.currentAd, null);
        AdLogoLoader.loadLogo(this.currentAd, this.iconUrl, timeoutMs, new AdLoadCallbacks.LogoLoadListener() {
            @Override
            public void onSuccess() {
                IconAd.this.onAdLoaded(IconAd.this.currentAd);
            }

            @Override
            public void onError(AdError error) {
                IconAd.this.onRenderFailed(error);
            }
        });
        return true;
    }

    public void showIconDefault(Activity activity) {
        show(activity, -1, -1);
    }
}
