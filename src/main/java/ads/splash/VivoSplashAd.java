/*
 * Entry point for one splash request in an activity. The constructor creates a request id and
 * stats record, checks its inputs, wraps the listener in SafeSplashAdListener, and adds a
 * full-screen splash view to the decor view. load then starts either a single SplashAdLoader or a
 * MultiSourceSplashAd in that view's container and keeps the result in currentAd, which
 * removeSplashView checks. If validation fails, container stays null and load does nothing.
 */
package ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.splash.h;
import com.vivo.mobilead.splash.i;

import java.util.UUID;

import ad.helper.AdEventReporter;
import ad.helper.AdLog;
import ad.helper.AppEnvironment;
import ad.helper.ScreenUtil;
import app.splash3.AdSdkManager;
import app.splash3.VivoAdManager;
import splashview.AdEventListener;
import splashview.SafeSplashAdListener;
import stats.StatRecord;
import stats.StatReporter;
import stats.StatStages;

public class VivoSplashAd {
    private static final String TAG = "VivoSplashAd";

    private Activity activity;

    private AdEventListener listener;

    private SplashAdParams params;

    private ViewGroup rootView;
    private ViewGroup container;
    private ViewGroup bottomContainer;
    private ViewGroup splashView;

    private BaseSplashAd currentAd;
    private String posId;
    private String packageName;
    private String requestId;

    private boolean viewAdded = false;

    private volatile boolean loading = false;

    public VivoSplashAd(Activity context, AdEventListener listener, SplashAdParams adParams) {
        this.activity = context;
        this.listener = listener;
        this.params = adParams;

        posId = params == null ? "" : params.getPositionId();
        packageName = context !=null ? context.getPackageName() : "";

        // A new UUID per instance keys every StatReporter stage, and it is written into params so
        // sources log stages under the same id.
        requestId = UUID.randomUUID().toString();
        StatRecord report = new StatRecord();
        report.markStart();
        StatReporter.getInstance().put(requestId, report);
        if (null != params) {
            params.setRequestId(requestId);
            report.setTimeout(params.getTimeout());
        }

        StatReporter.getInstance().addStage(requestId,
                StatStages.APP_START);
        StatReporter.getInstance().addStage(requestId,
                "init:init");
        StatReporter.getInstance().addStage(requestId,
                "init:stage1");
        // An empty position id also fails here, but only the missing activity, listener or params
        // get their own event report below.
        if (this.activity == null || this.listener == null || this.params == null || TextUtils.isEmpty(params.getPositionId())) {
            AdLog.error(TAG, "context or adParams or listener cannot null");
            if (this.listener != null) {
                // The listener is wrapped before the failure is delivered, so both the error path
                // and the normal path call back through SafeSplashAdListener.
                this.listener = new SafeSplashAdListener(this.listener);
                this.listener.onADFailed(new AdError(40211,
                        "初始化参数传入有问题，请检查对应参数是否传入正确",
                        null, null));
            }

            if (this.activity == null) {
                AdEventReporter.report(posId, packageName, "1000000",
                        String.valueOf(1), String.valueOf(0), String.valueOf(2));
            }

            if (this.listener == null) {
                AdEventReporter.report(posId, packageName, "1000001",
                        String.valueOf(1), String.valueOf(0), String.valueOf(2));
            }

            if (params == null) {
                AdEventReporter.report(posId, packageName, "1000002",
                        String.valueOf(1), String.valueOf(0), String.valueOf(2));
            }
            // Returning before any view is built leaves container null, so load later returns at
            // once.
            return;
        }

        this.listener = new SafeSplashAdListener(this.listener);

        rootView = (ViewGroup) activity.getWindow().getDecorView();

        StatReporter.getInstance().addStage(requestId,
                "init:stage2");
        // 设置成全屏
        // set full screen
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // TYPE_CONTAINER uses i with a right margin the size of the navigation bar. The default
        // type uses h with a bottom margin of that size. Both margins take effect only when
        // VivoAdManager enables margin layout; otherwise the view is added without these params.
        if (params.getType() == SplashAdParams.TYPE_CONTAINER) {
            i adView = new i(activity);
            layoutParams.rightMargin = ScreenUtil.getNavigationBarHeight(activity);
            if (VivoAdManager.getInstance().isMarginLayoutEnabled()) {
                rootView.addView(adView, layoutParams);
            } else {
                rootView.addView(adView);
            }
            container = adView.getContainerView();
            splashView = adView;
        } else {
            h bannerView = new h(activity, params.isCustomBottomEnabled());
            ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            bannerView.setLayoutParams(rootParams);
            layoutParams.bottomMargin = ScreenUtil.getNavigationBarHeight(activity);
            if (VivoAdManager.getInstance().isMarginLayoutEnabled()) {
                rootView.addView(bannerView, layoutParams);
            } else {
                rootView.addView(bannerView);
            }
            bannerView.उ(params.getTitle(), params.getSubtitle());
            // If a custom view and a custom layout are both given, setCustomSplashBottomView is
            // called twice, first with the view and then with the inflated layout.
            if (params.getCustomView() != null && params.isCustomBottomEnabled()) {
                bannerView.setCustomSplashBottomView(params.getCustomView());
            }
            if (params.getCustomLayoutRes() > 0 && params.isCustomBottomEnabled()) {
                View bottomView = LayoutInflater.from(activity).inflate(params.getCustomLayoutRes(), null);
                bannerView.setCustomSplashBottomView(bottomView);
            }
            container = bannerView.getContainerView();
            splashView = bannerView;
            // bottomContainer is set only on this path, so TYPE_CONTAINER passes null to the
            // loaders.
            bottomContainer = bannerView.getBottomContainer();
        }
        viewAdded = true;
    }

    public void removeSplashView() {
        // A failed currentAd removes the view whatever viewAdded says; otherwise the view is
        // removed only if the constructor added it.
        if (currentAd != null && currentAd.isFailed()) {
            // 广告请求失败，移除开屏视图
            rootView.removeView(splashView);
        } else {
            if (viewAdded) {
                rootView.removeView(splashView);
            }
        }
    }

    public void load() {
        // container is null only when constructor validation failed, so nothing is loaded or
        // reported.
        if (container == null) {
            return;
        }

        StatReporter.getInstance().addStage(requestId,
                "load:load");
        StatReporter.getInstance().addStage(requestId,
                "load:stage1");

        // Once loading is true, each later call on this instance reports 1000003 and returns.
        if (loading) {
            AdEventReporter.report(posId, packageName, "1000003",
                    String.valueOf(1), String.valueOf(0), String.valueOf(2));
            return;
        }

        StatReporter.getInstance().addStage(requestId,
                "load:stage2");

        // Without SDK init this fails with 402111 before loading is set, so a later call can still
        // proceed.
        if (!AdSdkManager.getInstance().isInitialized()) {
            if (listener != null) {
                listener.onADFailed(new AdError(402111,
                        "请先初始化SDK再请求广告", null, null));
            }

            AdEventReporter.report(posId, packageName, "1000004",
                    String.valueOf(1), String.valueOf(0), String.valueOf(2));
            return;
        }
        loading = true;

        StatReporter.getInstance().addStage(requestId,
                "load:stage3");

        // The single loader needs an explicit load. MultiSourceSplashAd starts loading from its
        // own constructor, so that branch only notifies AdSdkManager.
        if (AppEnvironment.useSingleLoader()) {
            currentAd = new SplashAdLoader(activity, container, bottomContainer, params, listener);
            currentAd.load();
        } else {
            // 走聚合方式的请求广告流程
            currentAd = new MultiSourceSplashAd(activity, container, bottomContainer, params, listener);
            AdSdkManager.getInstance().onSplashLoad();
        }
    }
}
