/*
 * Shows one banner ad in this layout and refreshes it on a timer, using the refresh interval, ad
 * code and auto-load flag read from XML attributes. loadAd is the single entry point for the
 * constructor, reattach, lifecycle resume, the interval setter and the timer itself. A call that
 * comes sooner than intervalMillis after the last load is rescheduled for the remaining time.
 * Otherwise it creates the loader once, loads into this view and posts the next refresh on a
 * main-thread Handler. A lifecycle observer on the hosting FragmentActivity reloads on resume and
 * cancels the timer on pause, and detaching cancels the timer, unregisters the observer and
 * releases the loader.
 */
package ads.nativeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.talrolor.promotion.R;

import com.adsdk.reward.data.model.RewardAdParams;

import ads.AdLoader;
import ads.AdManager;

import app.ads7.ScreenUtils;

import app.ads9.AdFacade;

public class BannerAdView extends RelativeLayout {

    /**
     * Created lazily by loadAd. It is null before the first load, after detach, and when AdManager
     * returns no loader.
     */
    private AdLoader bannerAd;
    private final String adCode;
    /**
     * Both the minimum gap between loads and the refresh delay, in milliseconds, measured on the
     * uptimeMillis clock.
     */
    private long intervalMillis;
    /**
     * uptimeMillis at the start of the last load. 0 means no load yet, which turns off throttling
     * in loadAd and blocks the reload in onAttachedToWindow.
     */
    private long lastLoadTime;
    private BannerCallback callback;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Every scheduling site clears this handler before posting, so at most one delayed loadAd is
     * pending at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BannerAdView(Context context) {
        this(context, null);
        logState(true, false, true);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        logState(true, true, true);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logState(true, true, false);
    }

    /**
     * The other constructors all chain here, so the attribute reading and optional auto-load run
     * exactly once per instance.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        logState(false, true, true);
        // Without the attribute the interval defaults to 30 * 1000 = 30000 ms, that is 30 seconds.
        intervalMillis = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();

        logState(true, true, true);
        // Loading from the constructor only does anything when the Context is a FragmentActivity,
        // because loadAd skips all other contexts.
        if (autoLoad) {
            loadAd();
        }
    }

    public static void logState(boolean a, boolean b, boolean c) {
    }

    /**
     * The ad callback reads the listener through this accessor when each event fires, so a
     * listener set after loadAd still receives results.
     */
    public static BannerCallback getCallback(BannerAdView bannerAdView) {
        return bannerAdView.callback;
    }

    /**
     * ON_RESUME goes through the normal throttle in loadAd, so resuming within the interval only
     * reschedules. ON_PAUSE drops the pending refresh, and every other event changes nothing.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            logState(true, false, false);
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view detached after a load loads again when it is attached, which registers its
        // lifecycle observer again.
        if (bannerAd == null && lastLoadTime != 0) {
            loadAd();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The timer is cancelled before the loader is released, so a queued refresh cannot start a
        // load on a detached view.
        handler.removeCallbacksAndMessages(null);
        logState(true, true, true);
        // The observer can only have been added when the context is a FragmentActivity, so it is
        // removed only in that case too.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (bannerAd != null) {
            bannerAd.release();
            bannerAd = null;
        }

        super.onDetachedFromWindow();
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    /**
     * Clears the pending refresh and the load time, so the next loadAd runs at once. The existing
     * loader and observer are kept.
     */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
        logState(true, true, true);
    }

    public void loadAd() {
        long nowLoadTime = SystemClock.uptimeMillis();
        logState(true, false, false);
        // Throttle example: with an interval of 30000, lastLoadTime 100000 and now 110000, the
        // elapsed time is 10000, which is under 30000, so loadAd is posted again after 30000 -
        // 10000 = 20000 ms and returns.
        if (lastLoadTime != 0 && (nowLoadTime - lastLoadTime < intervalMillis)) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> loadAd(), intervalMillis - (nowLoadTime - lastLoadTime));
            return;
        }
        logState(false, true, false);
        Context ctx = getContext();
        // When the context is not a FragmentActivity, nothing loads, no callback fires and no
        // refresh is scheduled.
        if (ctx instanceof FragmentActivity) {
            FragmentActivity act = ((FragmentActivity) ctx);
            // It returns without notifying the callback or scheduling, so the refresh chain stops
            // on a finishing activity.
            if (act.isFinishing() || act.isDestroyed()) {
                return;
            }
            logState(true, true, false);
            // The loader is created when absent and then reused. It is sized to the screen width
            // with height 0, and the lifecycle observer is added only when none is registered.
            if (bannerAd == null) {
                int size = ScreenUtils.getScreenWidth(act.getApplicationContext());
                logState(false, true, true);
                RewardAdParams params = new RewardAdParams.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(size, 0)
                        .userId(AdFacade.getUserId())
                        .build();
                logState(true, true, true);
                bannerAd = AdManager.getInstance().createBannerAd(params, act);
                if (lifecycleObserver == null) {
                    lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                    logState(true, true, false);
                    ((FragmentActivity) ctx).getLifecycle().addObserver(lifecycleObserver);
                }
            }

            // Creation failed. The listener gets false, lastLoadTime stays as it was and no timer
            // is posted. The observer was still registered above, so a later ON_RESUME retries.
            if (bannerAd == null) {
                logState(true, true, true);
                if (callback != null) {
                    callback.onFinished(false);
                }

                return;
            }
            // The time is stamped before the load starts, so the throttle measures from the start
            // of the load, not from when it finishes.
            lastLoadTime = SystemClock.uptimeMillis();
            // The reused loader is released before each loadExpress, so a refresh replaces the
            // previous ad instead of adding another.
            bannerAd.release();
            logState(false, true, false);
            // onAdShow reports true. onAdComplete, onAdClose and onError report false, and
            // onAdClicked reports nothing. Each report is skipped when no listener is set.
            bannerAd.loadExpress(this, new AdLoader.ExpressAdCallback() {

                @Override
                public void onAdShow() {
                    if (getCallback(BannerAdView.this) != null) {
                        placeholderLabel(-7579339238753342072L, true, 0.49271125F, 0.3240368686053414);
                        getCallback(BannerAdView.this).onFinished(true);
                    }
                }

                @Override
                public void onAdClicked() {
                }

                public static String placeholderLabel(long seed, boolean weight, float modifier, double threshold) {
                    return "wfyrdmv";
                }

                @Override
                public void onAdComplete() {
                    if (getCallback(BannerAdView.this) != null) {
                        getCallback(BannerAdView.this).onFinished(false);
                    }
                    placeholderLabel(-2235305956169942431L, true, 0.22651249F, 0.27328014568603665);
                }

                @Override
                public void onAdClose() {
                    if (getCallback(BannerAdView.this) != null) {
                        placeholderTag();
                        getCallback(BannerAdView.this).onFinished(false);
                    }
                }

                public static String placeholderTag() {
                    return "xjnkj";
                }

                @Override
                public void onError(int code, String errorMessage) {
                    if (getCallback(BannerAdView.this) != null) {
                        placeholderTag();
                        getCallback(BannerAdView.this).onFinished(false);
                    }
                }
            });
            logState(false, false, false);

            //开始创建自动刷新的定时任务
            handler.removeCallbacksAndMessages(null);
            // The delay equals the full interval, so when it fires the elapsed time is at least
            // intervalMillis and the throttle lets the load proceed.
            handler.postDelayed(() -> loadAd(), intervalMillis);
        }
    }

    /**
     * The new value applies at once through loadAd. For example, shortening to 5000 when 8000 ms
     * have passed loads immediately, and lengthening to 60000 reschedules for the remaining 52000
     * ms.
     */
    public void setIntervalMillis(long millis) {
        this.intervalMillis = millis;
        loadAd();
        logState(true, false, true);
    }


    public interface BannerCallback {
        void onFinished(boolean showed);
    }

}
