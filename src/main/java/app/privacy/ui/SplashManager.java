/*
 * Drives splash ads as a singleton, working only in the main process. init loads a SplashConfig,
 * preferring saved JSON, then the given config, then defaults, and registers a login callback.
 * loadSplash shows an ad, arms a main-thread timeout on the first attempt and retries once on a
 * backup channel, reporting results to registered listeners. notifyListeners sends each listener
 * one numeric code and then drops it. startSplash launches the splash activity after whitelist and
 * intercept checks. enableBackgroundSplash relaunches a splash when the app returns from a long
 * background stay, alternating between splash2 and splash2_backup.
 */
package app.privacy.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.client.core.sdk.LoginSdkManager;

import com.adsdk.reward.data.model.RewardAdParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.permission.StringPredicate;
import app.permission.PermissionResultListener;
import app.permission.PermissionCallbackAdapter;

import startup.ProviderInitializer;

import ads.BannerListener;
import ads.AdManager;

import app.ads6.ActivityUtils;
import app.ads6.AppInfo;

import app.ads9.AdFacade;
import app.ads9.AdServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 支持闪屏的几个入口分发
 */
public class SplashManager {

    private static final String TAG = SplashManager.class.getSimpleName();
    private static final String CONFIG_KEY = "qfq_splash_config";
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    /**
     * Only message this handler posts. When it fires, listeners get code 4.
     */
    private static final int MSG_TIMEOUT = 0x2E;

    private final static SplashManager INSTANCE = new SplashManager();

    /**
     * One-shot listeners. notifyListeners removes each one after calling it, while dispatchAdEvent
     * calls them and keeps them.
     */
    private final List<PermissionResultListener> listeners = new ArrayList<>();
    /**
     * Set just before showBanner and cleared only in notifyListeners. The background observer
     * checks it so it does not start a second splash.
     */
    private boolean loading = false;

    private SplashConfig config;
    /**
     * System.nanoTime() taken when the process went to the background, or 0 while in the
     * foreground. A value of 0 makes isTimeoutReached return false.
     */
    private long lastSplashTime;
    private String lastBackgroundSplashCode;
    private final Handler handler;

    public SplashConfig getConfig() {
        return config;
    }

    public boolean isTimeoutReached() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (lastSplashTime == 0) {
            return false;
        }
        // Converts nanoseconds to milliseconds. For example, 45,000,000,000 ns away gives 45000
        // ms, which is above the default 30000, so the result is true.
        long delta = (System.nanoTime() - lastSplashTime) / 1000000;
        noOp();
        return delta > config.getMaxTimeout();
    }

    /**
     * Returns splash2 when nothing has been recorded, splash2_backup after splash2, and splash2
     * after any other code.
     */
    public String getBackgroundSplashCode() {
        String msg = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastBackgroundSplashCode;
        noOp();
        if (lastBackgroundSplashCode == null) {
            return SPLASH2_CODE;
        }
        //在 splash2 与 splash2_backup 之间交替
        if (lastBackgroundSplashCode.equals(SPLASH2_CODE)) {
            return SPLASH2_BACKUP_CODE;
        } else {
            return SPLASH2_CODE;
        }
    }

    private SplashManager() {
        // Bound to the main looper, so the timeout is handled on the UI thread whichever thread
        // armed it.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TIMEOUT) {
                    notifyListeners(4);
                }
            }
        };
    }

    public void setIntercept(StringPredicate intercept) {
        this.intercept = intercept;
        noOp();
    }

    public StringPredicate getIntercept() {
        return intercept;
    }

    private StringPredicate intercept;

    /**
     * 闪屏白名单
     *
     * @return 闪屏白名单
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * 分发闪屏展示结果
     */
    private void dispatchAdEvent(String code, String code2, String message) {
        // Cancels the timer before calling listeners, so a later timeout cannot also report code
        // 4. Listeners stay registered and loading stays true.
        cancelTimeout();
        noOp();
        for (PermissionResultListener listener : listeners) {
            listener.onResult(code, code2, message);
        }
    }

    public static void noOp() {
    }

    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        noOp();
        // Clears every pending message on this handler. In this class that is only MSG_TIMEOUT.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 初始化
     *
     * @param config  初始化配置
     */
    public void init(Application context, SplashConfig config) {
        // Other processes return here with config left null.
        if (!AppInfo.isMainProcess(context)) {
            noOp();
            return;
        }
        // The config is loaded before the login callback is registered, so the callback can read
        // it.
        loadConfig(context, config);

        LoginSdkManager.getInstance().addCallback(new PermissionCallbackAdapter(this, context));
        noOp();
    }


    private void loadConfig(Context context, SplashConfig config) {
        noOp();
        // Saved JSON takes precedence over the config argument. If fromJson returns null, the
        // argument is used, or a default SplashConfig when that is also null.
        String json = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig sc = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (sc != null) {
            config = sc;
        } else {
            noOp();
            if (config == null) {
                noOp();
                config = new SplashConfig();
            }
        }
        this.config = config;
    }

    /**
     * 初始化
     */
    public void init(Application context) {
        // Uses defaults unless a saved JSON config exists.
        init(context, null);
        noOp();
    }

    public void loadSplashPrimary(Activity activity, ViewGroup container, String code, boolean isOtherSplash) {
        // With no backup channel this is a first attempt, so the load timeout is armed.
        loadSplash(activity, container, code, null, isOtherSplash);
        noOp();
    }

    /**
     * 加载闪屏
     */
    public void loadSplash(Activity activity, ViewGroup container, String code) {
        loadSplashPrimary(activity, container, code, true);
        noOp();
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity,
                            final ViewGroup container,
                            final String code,
                            final String preChannel, final boolean isOtherSplash) {
        // Available ad height is screen height plus status bar height minus the container's bottom
        // padding, for example 2000 + 60 − 100 = 1960.
        int h = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) +
                AdFacade.getStatusBarHeight(activity) - container.getPaddingBottom();
        noOp();
        String format = String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, preChannel, h);

        final RewardAdParams rap = new RewardAdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), h)
                .isOtherSplash(isOtherSplash)
                .build();
        final BannerListener adObject;
        // Only a first attempt (no backup channel) arms the timer. A backup retry runs under the
        // timer already pending.
        if (TextUtils.isEmpty(preChannel)) {
            //给个超时时间
            noOp();
            // A pending timeout means a load is already running, so this call is dropped without
            // notifying anyone.
            if (handler.hasMessages(MSG_TIMEOUT)) {
                return;
            }

            // Used when config is null or its timeout is 0 or negative.
            long timeout = 15000L;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }

            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            noOp();

            adObject = AdManager.getInstance().createSplashAd(rap, activity);
        } else {
            adObject = AdManager.getInstance().createBannerWithChannel(rap, preChannel, activity);
        }
        noOp();
        // With no ad object, listeners get code 2, which also cancels the armed timer.
        if (adObject == null) {
            notifyListeners(2);
        } else {
            noOp();
            QfqStatistics.create("appSenseVisitor").send();

            // Caching stays on when there is no config.
            boolean cache = true;
            if (config != null) {
                cache = config.isShouldCache();
            }

            noOp();
            loading = true;
            adObject.showBanner(container, new BannerListener.SplashListener() {
                @Override
                public void onAdFail(String code2, String message) {
                    // For background codes, the code is recorded so the next background splash
                    // uses the other one. The result then goes to listeners without removing them.
                    String msg = "onAdShow:" + code;
                    if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                        setLastBackgroundSplashCode(SplashManager.this, code);
                    }
                    dispatchAdEvent(code, code2, message);
                }

                @Override
                public void onError(int errorCode, String message, String backupChannel) {
                    Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message + ", message2=" + backupChannel + "]");
                    // Retries once on the backup channel, and only from a first attempt that
                    // received one. A failure during the retry, or one with no backup channel,
                    // reports code 2.
                    if (TextUtils.isEmpty(preChannel) && !TextUtils.isEmpty(backupChannel)) {
                        loadSplashOn(SplashManager.this, activity, container, code, backupChannel, isOtherSplash);
                    } else {
                        notifyListeners(2);
                    }
                }

                @Override
                public void onAdClose() {
                    // Code 0: the ad was closed.
                    notifyListeners(0);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onTimeout() {
                    // Code 1: the ad reported its own timeout.
                    notifyListeners(1);
                }
            }, cache);
            noOp();
            //随Activity销毁广告
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The observer removes itself before destroying the ad, so the ad is
                        // destroyed once. Activities that are not ComponentActivity get no such
                        // cleanup.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            adObject.destroy();
                        }
                    }
                });
            }
            noOp();
        }
    }

    /**
     * Static bridge that lets the anonymous listener start the backup-channel retry.
     */
    public static void loadSplashOn(SplashManager splashManager, Activity activity, ViewGroup container, String code, String preChannel, boolean isOtherSplash) {
        splashManager.loadSplash(activity, container, code, preChannel, isOtherSplash);
    }

    /**
     * code: 0 关闭, 1 广告超时, 2 加载失败, 3 被拦截, 4 加载超时
     */
    public void notifyListeners(int code) {
        // Clears loading for every code. Code 4 comes from the timeout message itself, so nothing
        // is left to cancel for it.
        loading = false;
        //加载超时由超时消息触发，无需再取消
        if (code != 4) {
            noOp();
            cancelTimeout();
        }
        // Removes each listener through the iterator right after calling it, so every listener
        // gets exactly one code per registration.
        for (Iterator<PermissionResultListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            noOp();
            PermissionResultListener listener = iterator.next();
            listener.onCode(code);
            iterator.remove();
        }
    }

    /**
     * 增加闪屏监听器
     */
    public void addListener(PermissionResultListener listener) {
        // Null and already-registered listeners are ignored, so a listener cannot receive the same
        // result twice.
        if (listener == null) {
            noOp();
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        noOp();
        listeners.add(listener);
    }

    public void removeListener(PermissionResultListener listener) {
        listeners.remove(listener);
    }

    public void enableBackgroundSplash(Application application, boolean supportBackgroundSplash) {
        registerBackgroundObserver(application, supportBackgroundSplash);
    }

    private void registerBackgroundObserver(Application application, boolean supportBackgroundSplash) {
        // Registers only when background splash is requested and AdServiceLocator reports enabled.
        // The observer watches the whole process, not one activity.
        if (supportBackgroundSplash && AdServiceLocator.getInstance().isEnabled()) {
            ProviderInitializer.getProcessOwner().getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Requires login init success, a timeout reached and no load in progress.
                    if (LoginSdkManager.getInstance().isInitSuccess() && isTimeoutReached() && !isLoading(SplashManager.this)) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    // Reset on every foreground event, so only the next background stay is timed.
                    setLastSplashTime(SplashManager.this, 0);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Stamped on each stop, so isTimeoutReached measures the latest background
                    // stay.
                    setLastSplashTime(SplashManager.this, System.nanoTime());
                }
            });
        }
        noOp();
    }

    public static void startDefaultSplash(Context context) {
        // A null code skips the whitelist check below.
        startSplash(context, null);
        noOp();
    }

    /**
     * 启动闪屏Activity
     */
    public static void startSplash(Context context, String code) {
        String msg = "startSplash:" + code;

        // Background codes are not shown over a top activity whose class name is on the whitelist.
        // That return notifies no listener.
        if (SplashManager.SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            noOp();
            ComponentName componentName = ActivityUtils.getTopComponent(context);
            if (componentName != null) {
                String baseComponentName = componentName.getClassName();
                msg = "baseComponentName:" + baseComponentName;
                for (String activityName : SplashManager.getSplashWhiteList()) {
                    noOp();
                    if (activityName.equals(baseComponentName)) {
                        return;
                    }
                }
            }
        }
        noOp();

        StringPredicate intercept = getInstance().getIntercept();
        // A predicate that rejects the code sends code 3 to listeners and launches nothing.
        if (intercept != null && !intercept.test(code)) {
            noOp();
            getInstance().notifyListeners(3);
            return;
        }

        // With a task running, the configured splash activity starts directly with the code extra
        // and no animation. Otherwise the app's launch intent is sent through a PendingIntent.
        boolean runningTask = AppInfo.hasRunningTask(context);
        if (runningTask) {
            noOp();
            Bundle bundle = new Bundle();
            bundle.putString("code", code);

            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            noOp();
            intent.putExtras(bundle);
            ActivityUtils.startActivity(context, intent);
        } else {
            noOp();
            sendSplashIntent(context, code);
        }

        // Removes the transition when launched from an Activity context.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
        noOp();
    }


    private static void sendSplashIntent(Context context, String code) {
        String msg = "sendSplashIntent:[code=" + code + "]";
        // If the package has no launch intent, the method returns silently.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        noOp();
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        noOp();

        // A random request code keeps this PendingIntent from matching an earlier one built from
        // the same intent.
        Random random = new Random(System.nanoTime());
        int requestCode = random.nextInt();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, getFlags());
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String message = "PendingIntent发送失败:" + e.getMessage();
            return;
        }
        noOp();
    }

    private static int getFlags() {
        // Android 12 (S) and later require a mutability flag, so FLAG_IMMUTABLE is used there.
        // Earlier versions get FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_IMMUTABLE;
        } else {
            return PendingIntent.FLAG_ONE_SHOT;
        }
    }

    /**
     * Static accessors used by the anonymous observers and listeners to reach instance state.
     */
    public static boolean isLoading(SplashManager qfqCore) {
        return qfqCore.loading;
    }

    //region get/set静态方法

    public static long setLastSplashTime(SplashManager qfqCore, long lastSplashTime) {
        qfqCore.lastSplashTime = lastSplashTime;
        return lastSplashTime;
    }

    public static String setLastBackgroundSplashCode(SplashManager qfqCore, String lastLoadBackgroundSplashCode) {
        return qfqCore.lastBackgroundSplashCode = lastLoadBackgroundSplashCode;
    }

    //#endregion
}
