/*
 * Runs a splash ad's lifecycle and turns display, click, close and failure into listener callbacks
 * plus reports. The constructor clamps the timeout. startCountdown then ticks once a second on the
 * container until the count reaches zero and dismisses the ad. Window focus and detach events
 * pause or remove that countdown. The flags presented, clicked, failed, dismissed and reported
 * guard against repeats: dismiss and handleClick do nothing until onPresent has run, and the final
 * report goes out at most once. Subclasses supply the ad type, the click handler and how the
 * countdown is displayed.
 */
package splashview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.k;
import com.vivo.mobilead.model.Constants;

import ads.splash.SplashAdParams;

import task.SafeRunnable;

import adwidget.AdBaseAdapter;

import controller.AdControllerBase;

import ad.helper.AdDldBitChecker;
import ad.helper.AdLog;
import ad.helper.AdLogger;
import ad.helper.AdReporter;
import ad.helper.AdValidator;

public abstract class BaseSplashAd extends AdControllerBase {

    public ViewGroup container;
    public ViewGroup overlay;
    public SplashAdParams adInfo;
    public AdEventListener listener;//广告回调
    public int timeout;
    public int position;
    /**
     * Static, so it counts type-2 instances across all objects; onPresent reports 1 once more than
     * one exists, otherwise 2.
     */
    private static int activeSplashCount;
    private boolean presented =
            false;//show 表示显示开屏  clicked 表示点击后, failed 表示回调给sdk error , 使用这三个控制返回逻辑
    private boolean clicked = false;//点击
    private boolean failed = false;//失败
    private boolean dismissed = false; // 关闭
    /**
     * Minimum countdown; startCountdown raises it to the item's show time when that is larger.
     */
    private int countdown = 3; // 倒计时默认
    /**
     * Ticks once a second: with 3 it shows 2, 1, then 0 and dismisses with COUNT_FINISH.
     * onSkipCountdown(0) runs before the dismissal.
     */
    private Runnable countdownTask = new SafeRunnable() {
        @Override
        public void safeRun() {
            countdown--;
            onSkipCountdown(countdown);
            if (countdown > 0) {
                //如果还要倒计时
                container.postDelayed(this, 1000);
            } else {
                //结束倒数, 关闭广告
                dismiss(CloseReason.COUNT_FINISH);
            }
        }
    };
    public ADItemData adItem;
    /**
     * Cancels first and reposts only on regaining focus, so the task is never queued twice and the
     * count resumes one full second after focus returns.
     */
    private ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            //失去焦点暂停倒计时, 重新获得焦点后继续
            if (container != null) {
                cancelCountdown();
                if (hasFocus) {
                    container.postDelayed(countdownTask, 1000);
                }
            }
        }
    };
    /**
     * Volatile flag so that reportOver, reached from both dismiss and handleClick, sends its
     * report once.
     */
    private volatile boolean reported = false; // handleClick和dismiss会互斥调用reportOver

    public BaseSplashAd(Activity activity, ViewGroup container, ViewGroup overlay, SplashAdParams adInfo, AdEventListener listener) {
        super(activity, adInfo);
        this.container = container;
        this.overlay = overlay;
        this.adInfo = adInfo;
        this.listener = listener;
        timeout = adInfo.getTimeout();
        // Clamps the timeout to 3000–5000 ms: 2000 becomes 3000, 8000 becomes 5000, and 4000
        // stays.
        if (timeout < 3000) {
            timeout = 3000;
        }
        if (timeout > 5000) {
            timeout = 5000;
        }

        if (this.container != null) {
            // Removing the countdown and focus listener on detach stops ticks from firing against
            // a view that has left the window.
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    BaseSplashAd.this.container.removeCallbacks(countdownTask);
                    if (BaseSplashAd.this.container != null && BaseSplashAd.this.container.getViewTreeObserver() != null) {
                        BaseSplashAd.this.container.getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
                    }
                    AdLogger.logVerbose("BaseSplashAd", "detach before skip, remove runnable");
                }
            });
        }
        // Only type 2 counts toward activeSplashCount, and only type 2 sends the end-of-splash
        // report.
        if (getAdType() == 2) {
            activeSplashCount++;
        }

    }




    public enum CloseReason {
        SKIP_AD,
        COUNT_FINISH,
        CLICK_AD;
    }

    private long showTimeMillis; // 贴片显示时间


    /**
     * 关闭开屏
     * 成功调用后, 没有任何操作,关闭开屏可能是:
     * 用户点击跳过,
     * 开屏倒计时结束,
     * 贴片点击, 都走同样的回调流程,实际在执行回调前,区分是哪种情况
     */
    public void dismiss(CloseReason state) {
        // Runs once, and only after onPresent, so an ad that was never shown cannot report a
        // close.
        if (listener != null && !dismissed && presented) {
            dismissed = true;
            if (state == CloseReason.SKIP_AD) {
                // Close codes: 1 skip, 3 click, 2 for anything else, including the countdown
                // finishing. The duration is measured from the last onPresent.
                reportClose(adItem, System.currentTimeMillis() - showTimeMillis, 1);
            } else if (state == CloseReason.CLICK_AD) {
                reportClose(adItem, System.currentTimeMillis() - showTimeMillis, 3);
            } else {
                reportClose(adItem, System.currentTimeMillis() - showTimeMillis, 2);
            }
            listener.onADDismissed();
            reportOver(false);
        }
    }


    /**
     * ad展示回调
     */

    public void onPresent(ADItemData adItem) {
        // Every call notifies the listener, resets the display start time and sends a present
        // report; the SHOW event goes out only on the first call.
        if (listener != null) {
            listener.onADPresent();
            showTimeMillis = System.currentTimeMillis();
            reportPresent(adItem, getAdType(), activeSplashCount > 1 ? 1 : 2, position);
            if (!presented) {
                reportEvent(adItem, Constants.AdEventType.SHOW);
                presented = true;
            }
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // adItem must already be set, because its show time is read here; a show time of 5 makes
        // the count run 5, 4 … 0.
        if (adItem.getShowTime() > countdown) {
            countdown = adItem.getShowTime();
        }
        onSkipCountdown(countdown);
        if (container != null) {
            // Ticks are posted only if the container is visible now; otherwise the focus listener
            // starts them when focus arrives.
            if (container.isShown()) {
                container.postDelayed(countdownTask, 1000);
            }
            if (container.getViewTreeObserver() != null) {
                container.getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
            }
        }
    }


    /**
     * 取消倒计时
     */
    public void cancelCountdown() {
        if (container != null) {
            container.removeCallbacks(countdownTask);
        }
    }


    /**
     * 广告 点击
     */
    public void handleClick(boolean isTap, ADItemData adItem, int x, int y, int w, int h, double downX, double downY, boolean useVipLevel, boolean isFromBasic) {
        // Ignored until presented. Unless useVipLevel is set, the item must also pass
        // AdValidator.isType8Clickable.
        if (listener != null && presented && adItem != null) {
            if (!useVipLevel && !AdValidator.isType8Clickable(adItem))
            {
                return;
            }
            boolean isDldAllowed = AdDldBitChecker.isDldAllowedByType(useVipLevel, this.adItem);
            // The click type and click report are sent on every accepted click. The CLICK event
            // with the press position goes out only on the first.
            reportClickType(adItem, isDldAllowed);
            AdReporter.reportClick(this.adItem, useVipLevel, x, y, w, h, getTypeCode(), reportSource, touchTime, 0, isFromBasic);
            if (!clicked) {
                k clickInfo = new k(this.adItem.getActiveButton());
                clickInfo.ཛྷ(downX);
                clickInfo.ค(downY);
                reportClickEvent(adItem, Constants.AdEventType.CLICK, x, y, w, h, clickInfo, -999, -999, -999, -999);
                clicked = true;
            }
            listener.onADClicked();
            // isTap is passed on so that reportOver sends zero coordinates instead of the click
            // handler's.
            reportOver(isTap);
        }
    }




    /**
     * With the timeout clamped and a fixed 1500 ms delay, this is 1500 to 3500 ms; for example,
     * 3000 gives 1500.
     */
    @Override
    public long getRemainingTime() {
        //开屏的返回剩余时间取timeout
        return timeout - getDelayMillis();
    }

    public abstract void onSkipCountdown(int countdown);

    public void fail(AdError adError) {
        // Reports only the first failure, attaching this controller's token to the error first.
        if (listener != null && !failed) {
            failed = true;
            adError.㳕(token);
            listener.onADFailed(adError);
        }
    }

    @Override
    public String getTypeCode() {
        // Passed to AdReporter.reportClick as the type code.
        return "3";
    }



    /**
     * 点击入口, 不带按下坐标
     */
    public void handleTap(boolean isTap, ADItemData adItem, int x, int y, int width, int height, boolean useVipLevel, boolean isFromBasic) {
        // Passes 0 for both press coordinates.
        handleClick(isTap, adItem, x, y, width, height, 0, 0, useVipLevel, isFromBasic);
    }

    public ADItemData getAdItem() {
        return adItem;
    }

    /**
     * 点击入口, 不带按下坐标, isFromBasic 固定为 false
     */
    public void handleTapBasic(boolean isTap, ADItemData adItem, int x, int y, int width, int height, boolean useVipLevel) {
        handleClick(isTap, adItem, x, y, width, height, 0, 0, useVipLevel, false);
    }

    public abstract int getAdType();

    public abstract AdBaseAdapter getClickHandler();

    @Override
    public long getDelayMillis() {
        //开屏的报展时间1.5
        return 1500;
    }

    /**
     * 上报跳过和点击结束状态
     */
    private void reportOver(boolean isTap) {
        // Every exception is caught and only logged at verbose level, so reporting can never break
        // dismiss or handleClick.
        try {
            if (getAdType() != 2) {
                return;
            }
            AdBaseAdapter tapHandler = getClickHandler();
            if (!reported) {
                // A missing params object or an empty request id is sent as "".
                String requestId = adInfo != null ? adInfo.getRequestId() : "";
                if (TextUtils.isEmpty(requestId)) {
                    requestId = "";
                }
                // Tap or no handler sends zeros; otherwise the handler's press-down x/y and
                // release x are sent.
                if (isTap) {
                    AdReporter.reportSplashOver(getAdItem(), requestId, 0, 0, 0);
                } else if (tapHandler != null) {
                    AdReporter.reportSplashOver(getAdItem(), requestId, tapHandler.getDownX(), tapHandler.getDownY(), tapHandler.getUpX());
                } else {
                    AdReporter.reportSplashOver(getAdItem(), requestId, 0, 0, 0);
                }
                reported = true;
            }
        } catch (Throwable throwable) {
            AdLog.verbose("BaseSplashAd", "reportSplashOver" + throwable.getMessage());
        }
    }

}
