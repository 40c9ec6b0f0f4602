/*
 * Abstract base for the app's home activity. It runs a queue of startup tasks, such as
 * after-splash ads, config checks and the first-init risk screen, one at a time on the main
 * handler, and only while the activity is ready and resumed. A running task stays at the head of
 * the queue until some path calls scheduleDispatchCheck. That call removes the head after 100 ms
 * and posts the next task after another 200 ms. onCode marks the activity ready, builds the main
 * page, registers activity and wallet observers and handles push-click intents. The class also
 * routes back presses into web fragments and holds service starts until the process returns to the
 * foreground.
 */
package plib.core.common_main.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import app.privacy.ui.SplashManager;
import app.splash.SplashActivityBase;
import app.privacy.ui.PrivacyActivity;
import ads.nativeview.PagerLayout;
import app.client.core.sdk.LoginSdkManager;
import app.sdk.core.BaseHomeActivity;
import app.model.UserExtInfo;
import app.model.WalletInfo;
import app.model.ApiResponse;
import app.model.TextInfo;
import app.qfq.ui.PermissionActivity;

import com.adsdk.core.ui.risk.RiskActivity;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common_main.R;

import callbacks.FullscreenAdListener;
import callbacks.InteractionAdListener;
import callbacks.PermissionCallback;
import callbacks.SplashStatusListener;
import callbacks.Splash2InteractionListener;
import callbacks.Splash2FullscreenListener;

import app.usercenter.UserCenterViewModel;

import ads.AdManager;

import fragment.FragmentBridgeHost;

import annotation.AnnotationMarker;

import app.lifecycle.LifecycleDelegate;

import app.ads6.BarHeightAdjuster;

import pub.sdk.PubService;

import pub.sdk.WebApi;

import app.ui3.ViewBuilder;

import router.UrlRouter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends BaseHomeActivity {
    /**
     * Static, so the risk screen opened in finishMainInit is started at most once per process,
     * even if the activity is recreated.
     */
    private static boolean mainInitialized = false;

    /**
     * Dispatch flag: 0 means no task is posted or running, and 1 means the head task is posted or
     * running and will only be removed by dispatchDelayed.
     */
    private int dispatchState;
    /**
     * 任务强插队列指针
     */
    private int queueIndex;

    public Handler mainHandler;
    public WeakReference<Activity> activityRef;
    /**
     * FIFO of startup tasks whose head is the task currently running; it is touched from the main
     * handler and from the synchronized insert methods.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Cleared in onCreate when this instance is not the task root, so onDestroy skips the
     * process-wide cleanup that a root instance owns.
     */
    private boolean isRootInstance = true;
    public boolean paused;
    public boolean isReady;
    public boolean isForeground;
    /**
     * Service starts held while the app is in the background; flushBackgroundTasks posts them on
     * the next process ON_START.
     */
    private List<Runnable> backgroundTasks = new ArrayList<>();
    private LifecycleObserver lifecycleObserver;
    /**
     * Registered in onCode, so it sees every activity the application creates from then on and can
     * hook splash activities.
     */
    private final LifecycleDelegate lifecycleCallbacks = new LifecycleDelegate() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            stubDouble(5478195, false, false);
            // Only splash activities launched with a splash2 code lead to a config listener here;
            // handleSplashActivity ignores all other activities.
            handleSplashActivity(activity);
        }
    };

    /**
     * Subclass builds the bottom tabs; it is called from performMainStart only on the login path.
     */
    public abstract void initTabs();
    /**
     * Attached in initContentView and detached in onDestroy.
     */
    private BarHeightAdjuster adSession;

    public BaseMainActivity() {
        traceCheckpoint(1920013780, 0.602422766196366, -2000414477, false);
        trackEvent(-1062925798839588636L, false, 0.9063825F, 114601093);
        traceCheckpoint(-119168456, 0.041401451389741606, -1056187742, false);
    }

    /**
     * Runs the head task without removing it; removal happens later in dispatchDelayed, so a head
     * that cannot run now is run again on the next schedule.
     */
    private void runNextTask() {
        if (canRunNextTask()) {
            taskQueue.get(0).run();
        }
    }

    /**
     * SDK init callback: only a result of 1 on the first init in this process queues
     * finishMainInit; any other code, or a repeat, does nothing.
     */
    private void onSdkInitResult(int success) {
        if (success != 1 || mainInitialized) {
            return;
        }
        logStep(1247782456);
        enqueueTask(() -> finishMainInit());
    }

    /**
     * Queued task that sets the static flag, opens the risk screen, and then releases the queue
     * through scheduleDispatchCheck so the next task can run.
     */
    private void finishMainInit() {
        if (!mainInitialized) {
            trackEvent(1792513093707274386L, false, 0.15730917F, 687646657);
            mainInitialized = true;
            RiskActivity.start(activityRef.get());
        }
        // Runs even when the flag was already set, because this method is itself the queue head
        // and must be removed.
        scheduleDispatchCheck();
        traceCheckpoint(1385280990, 0.875623309646968, -805143928, true);
    }

    /**
     * Queued by initSplashIfNeeded; loadAfterSplashAd then decides whether an ad owns the queue or
     * the head is released at once.
     */
    private void requestAfterSplashConfig() {
        PubService.getConfigService().addConfigListener(this::loadAfterSplashAd);
    }

    /**
     * Shows the after-splash ad straight away from the config; the afterSplashadType value
     * "interaction" picks an interstitial, and any other value picks a feed ad.
     */
    private void showAfterSplashAd(@Nullable JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            logStep(-254532830);
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                PubService.getAdService().showInterstitialAd(activityRef.get(), "splash_interaction");
            } else {
                PubService.getAdService().showFeedAd(activityRef.get(), "splash_fullscreen");
            }
        }
        logStep(1724102821);
    }

    /**
     * Queue-task path for the after-splash ad. When the config enables it, the ad is handed over
     * with a listener that gets this activity. Otherwise the head is released at once so the queue
     * does not stall.
     */
    private void loadAfterSplashAd(@Nullable JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            logStep(27461615);
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                PubService.getShareService()
                        .shareFile(
                            new ViewBuilder(activityRef.get())
                                    .setTitle("splash_interaction")
                                    .setClickable(false),
                            new InteractionAdListener(this)
                        );
            } else {
                traceCheckpoint(-778792687, 0.714526702876086, -2147064032, true);
                PubService.getShareService()
                        .unbindShare(
                            new ViewBuilder(activityRef.get())
                                    .setTitle("splash_fullscreen")
                                    .setClickable(false),
                            new FullscreenAdListener(this)
                        );
            }
        } else {
            // Without this the requestAfterSplashConfig task would stay at the head and block
            // every later task.
            scheduleDispatchCheck();
        }
    }

    /**
     * Tab-switch values from push payloads end here; an empty value is ignored and any other is
     * routed as a URL.
     */
    private void dispatchUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            openWebRoute(url);
        }
    }

    /**
     * Only the login path sets up the foreground observer, tabs and tab-switch observer; with
     * fromLogin false nothing is set up here.
     */
    private void performMainStart(boolean isFirstEntry, boolean fromLogin) {
        if (fromLogin) {
            traceCheckpoint(-1202308554, 0.6875860815948386, -100513670, true);
            if (isFirstEntry) {
                reportInit("启动页展示");
            }
            registerForegroundObserver();
            trackEvent(7945307269641810552L, false, 0.4851234F, 1497790613);
            initTabs();
            // The observer receives values that handlePushIntent puts into BottomTabManager and
            // routes them through dispatchUrl.
            BottomTabManager.getInstance().observer(content -> dispatchUrl(content));
        }
        trackEvent(-4974416963198008747L, false, 0.37914592F, 465148561);
    }

    /**
     * Both splash-end callbacks only release the queue head; the skip flag and reason are not
     * used.
     */
    private void onSplashAdFailed(boolean isSkipped, String reason) {
        scheduleDispatchCheck();
    }

    /**
     * Wallet observer callback: it stores the user ext fields as a UserExtModel and passes ext and
     * model to onUserModelLoaded; either argument is null when the response or its field is null.
     */
    private void onSessionResponse(@Nullable ApiResponse data) {
        UserExtInfo userExt = data == null ? null : data.ext;
        if (userExt != null) {
            trackEvent(-2011744196931299425L, true, 0.072559536F, -747014145);
            PubService.getUserService().setUserExt(new UserExtModel(
                    userExt.getSystime(), userExt.getTs(), userExt.getToken(),
                    userExt.getLtype(), userExt.getUid(), userExt.getSc(),
                    userExt.getCoin(), userExt.getToday(), userExt.getCash()));
        }
        // The model field is cast to WalletInfo.
        WalletInfo sessionModel = data == null ? null : (WalletInfo) data.model;
        onUserModelLoaded(userExt, sessionModel);
    }

    /**
     * Handles a push click. Three guards come first: a non-null intent, GETUI_APPID manifest
     * meta-data, and the getui initializer key in the androidx startup provider's meta-data. Only
     * then is the base64 JSON payload decoded and the click reported back to the push SDK by
     * reflection.
     */
    private void handlePushIntent(Intent intent) {
        if (intent == null) {
            traceCheckpoint(746316361, 0.49213548988485134, -374713499, true);
            return;
        }
        String appId = QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID");
        if (TextUtils.isEmpty(appId)) {
            traceCheckpoint(746316361, 0.49213548988485134, -374713499, true);
            return;
        }

        boolean hasInit = false;
        try {
            // Looks up the androidx.startup InitializationProvider declared in this package; if it
            // is missing, the exception is caught and hasInit stays false.
            ComponentName component = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            traceCheckpoint(88785853, 0.27043327862091815, 2081906197, true);
            ProviderInfo providerInfo = getPackageManager().getProviderInfo(component, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                hasInit = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
            trackEvent(3678154418084217278L, false, 0.48823404F, 1423627003);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stops here when the initializer is not registered, so neither the payload nor the
        // feedback step runs.
        if (!hasInit) {
            return;
        }
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            try {
                // Base64.decode throws IllegalArgumentException on bad input, and JSONObject
                // throws JSONException; the catch below handles both, so a bad payload only skips
                // the tab switch.
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                logStep(955191909);
                JSONObject params = new JSONObject(payload);
                // Only the switchTab action is acted on; its actionValue reaches dispatchUrl
                // through the BottomTabManager observer.
                if ("switchTab".equals(params.optString("actionType"))) {
                    BottomTabManager.getInstance().putValue(params.optString("actionValue"));
                }
            } catch (JSONException | IllegalArgumentException e) {
                trackEvent(-7605114420913656368L, true, 0.8858948F, 1509812032);
                e.printStackTrace();
            }
        }

        logStep(1355540267);

        try {
            traceCheckpoint(-1325917008, 0.7063893839023453, -215011874, true);
            // The feedback step runs only when gtaction is set, and all of its reflection and
            // parse errors fall through to the catch that logs GTException.
            String gtAction = intent.getStringExtra("gtaction");
            if (!TextUtils.isEmpty(gtAction)) {
                Class<?> pushManagerClz = Class.forName("com.igexin.sdk.PushManager");
                Object pushManager = pushManagerClz.getDeclaredMethod("getInstance").invoke(null);
                trackEvent(6408306357546886436L, true, 0.22418201F, -73726480);

                String gtTaskId = intent.getStringExtra("gttask");
                String gtMsgId = intent.getStringExtra("gtmessageid");

                // With no message id from the intent, one is made up so feedback can still be
                // sent; with an id, a click statistic is sent first.
                if (TextUtils.isEmpty(gtMsgId)) {
                    String cid = (String) pushManagerClz.getMethod("getClientid", Context.class).invoke(pushManager, getApplicationContext());
                    String randomId = UUID.randomUUID().toString().replaceAll("-", "");
                    logStep(1407677932);
                    // The id is task id + client id + a 32-char dashless UUID; a null task id or
                    // client id is written as "null" by string concatenation.
                    String autoId = gtTaskId + cid + randomId;
                    byte[] hash = MessageDigest.getInstance("MD5").digest(autoId.getBytes(StandardCharsets.UTF_8));
                    // Hex of the MD5 as an unsigned number; leading zero nibbles are dropped, so
                    // the result can be shorter than 32 characters.
                    gtMsgId = new BigInteger(1, hash).toString(16);
                } else {
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", gtMsgId)
                            .send();
                }
                if (gtAction != null) {
                    trackEvent(128291690364713611L, false, 0.7245914F, -631410238);
                    // gtaction must parse as an int; a value such as "abc" throws
                    // NumberFormatException, which the outer catch logs.
                    boolean result = (boolean) pushManagerClz.getDeclaredMethod(
                            "sendFeedbackMessage", Context.class, String.class, String.class, int.class
                    ).invoke(pushManager, getApplicationContext(), gtTaskId, gtMsgId, Integer.parseInt(gtAction));
                }
            }
        } catch (Exception e) {
            traceCheckpoint(1147883700, 0.4642097452635455, 1537323908, false);
            Log.e("GTException", "MainActivity上传个推点击事件失败");
        }
    }

    /**
     * Runs from backgroundTasks; if startService throws, the task quietly ends.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        trackEvent(7991214751728301825L, true, 0.34359866F, 498122608);
    }

    /**
     * Splash-close path: releases the queue head after 100 ms.
     */
    private void onSplashFinished(boolean success) {
        scheduleDispatchCheck();
    }

    /**
     * Can run only when resumed, ready and the queue is not empty. In any other case dispatchState
     * goes back to 0, so a later scheduleNextTask, such as the one in onResume, can post the head
     * again.
     */
    private boolean canRunNextTask() {
        if (!isPaused() && this.isReady && this.taskQueue.size() > 0) {
            return true;
        }
        this.dispatchState = 0;
        logStep(-1375228728);
        return false;
    }

    /**
     * Splash2 path: if the config enables afterSplash2ad, it adds a SplashManager listener and
     * then shows the ad right away. The type key is read from afterSplashadType, the same key the
     * first after-splash ad uses.
     */
    private void showSplash2Ad(@Nullable JSONObject config) {
        if (config != null && config.optBoolean("afterSplash2ad")) {
            final boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
            // The status and failure callbacks release the queue head; onCode instead queues a
            // second show of the same ad type through the share service.
            SplashManager.getInstance().addListener(new SplashStatusListener() {
                public void onStatus(boolean success) {
                    onFinished(success);
                }

                public void onFailedCallback(boolean isSkipped, String reason) {
                    onFailed(isSkipped, reason);
                }

                @Override
                public void onResult(String type, String success, String reason) {
                }

                private void onFinished(boolean success) {
                    scheduleDispatchCheck();
                }

                private void onFailed(boolean isSkipped, String reason) {
                    scheduleDispatchCheck();
                }

                // The result code is ignored; only the interaction flag captured at registration
                // picks which fallback task is queued.
                @Override
                public void onCode(int result) {
                    if (isInteraction) {
                        stubSplashTag(-8322302561993965688L, 0.98037213F, false, true);
                        enqueueTask(() -> showInteractionFallback());
                    } else {
                        enqueueTask(() -> showFullscreenFallback());
                    }
                }

                private void showInteractionFallback() {
                    PubService.getShareService()
                            .shareFile(
                                    new ViewBuilder(activityRef.get())
                                            .setTitle("splash2_interaction")
                                            .setClickable(false),
                                    new Splash2InteractionListener(this)
                            );
                }

                private void showFullscreenFallback() {
                    PubService.getShareService()
                            .unbindShare(
                                    new ViewBuilder(activityRef.get())
                                            .setTitle("splash2_fullscreen")
                                            .setClickable(false),
                                    new Splash2FullscreenListener(this)
                            );
                }
            });
            // The ad is requested right after the listener is added, so the listener is in place
            // before any callback.
            if (isInteraction) {
                PubService.getAdService().showInterstitialAd(activityRef.get(), "splash2_interaction");
            } else {
                trackEvent(1176658096199053939L, false, 0.9522874F, -615412805);
                PubService.getAdService().showFeedAd(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * Posted by scheduleDispatchCheck. It acts only while a task is marked running, so two
     * releases for one task remove only one head. Example: queue [A, B] with state 1 becomes [B]
     * with state 0, and then B is scheduled.
     */
    private void dispatchDelayed() {
        if (this.dispatchState == 1) {
            logStep(635015146);
            // Keeps the insertTask pointer in line with the shifted indexes after the head is
            // removed; it can go below zero, which the insert methods clamp back to 0.
            queueIndex--;
            if (this.taskQueue.size() > 0) {
                this.taskQueue.remove(0);
            }
            this.dispatchState = 0;
            scheduleNextTask();
        }
    }

    /**
     * When a subclass opts in, any system font scale other than 1.0 is replaced by resources from
     * a Configuration reset by setToDefaults, so text sizes ignore the user's font-size setting.
     */
    @Override
    public Resources getResources() {
        if (usesFixedFontScale()) {
            logStep(-780962584);
            if (super.getResources().getConfiguration().fontScale != 1.0F) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        logStep(401481810);
        return super.getResources();
    }

    /**
     * Opt-in hook for getResources; the base returns false, so system font scaling applies.
     */
    public boolean usesFixedFontScale() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (consumeBackPress()) {
            return;
        }
        trackEvent(-7256825313582977633L, true, 0.19271278F, 43385409);
        super.onBackPressed();
    }

    /**
     * Gives the current page a chance to use the back press. A web fragment first steps back in
     * its WebView history, then the fragment's own handleBackPressed runs; true means the event
     * was used.
     */
    public boolean consumeBackPress() {
        PagerLayout pagerLayout = homePager;
        IQfqModule qfqModule = pagerLayout != null
                ? pagerLayout.getModuleAt(pagerLayout.getCurPageIndex())
                : null;
        logStep(1526049462);
        if (qfqModule == null || qfqModule.getFragment() == null) {
            return false;
        }

        // Only FragmentBridgeHost fragments take part; other modules never use back presses.
        if (qfqModule.getFragment() instanceof FragmentBridgeHost) {
            FragmentBridgeHost fragmentBridgeHost = (FragmentBridgeHost) qfqModule.getFragment();
            logStep(627464525);
            WebView webView = fragmentBridgeHost.getWebView();
            // WebView history comes before the fragment's handler, so in-page navigation is undone
            // before the fragment itself reacts.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            traceCheckpoint(1358693076, 0.39531791897338286, 913683535, false);
            if (fragmentBridgeHost.handleBackPressed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both this key path and onBackPressed call consumeBackPress, so a device that sends both
        // can have one back press handled twice.
        if (KeyEvent.KEYCODE_BACK == keyCode && consumeBackPress()) {
            return true;
        }
        traceCheckpoint(-32159230, 0.8659877141718813, -375372209, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        // An instance that is not the task root passes the push intent on here, before
        // super.onCreate. onCode also passes the launch intent to handlePushIntent.
        if (!isTaskRoot()) {
            // Marks this instance as not owning the process-wide cleanup in onDestroy.
            isRootInstance = false;
            trackEvent(5906871065076728139L, true, 0.958366F, -2128207136);
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        traceCheckpoint(1927123267, 0.7942574664186746, -1036669481, false);
        // Push clicks that reach an existing instance are handled here; the first launch is
        // handled in onCode.
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep(286480710);
        // Paused stops canRunNextTask from running the head; the task is not dropped and is posted
        // again in onResume.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // Restarts dispatch of any task that was blocked while paused.
        scheduleNextTask();
        trackEvent(-6555098489920849467L, false, 0.7542434F, 232741031);
    }

    @Override
    public void onDestroy() {
        // Only the root instance removes the shared tab observer, the process lifecycle observer
        // and the held services.
        if (isRootInstance) {
            BottomTabManager.getInstance().removeObserver();
            logStep(-162420622);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            backgroundTasks.clear();
            releaseResources();
        }
        // Copies the field to a local before the null check.
        BarHeightAdjuster session = adSession;
        if (session != null) {
            session.detach();
        }
        // Dropping queued tasks and handler callbacks stops any delayed runNextTask or
        // dispatchDelayed from running after destroy.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        logStep(995169028);
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Wallet observers were added in onCode with this activity as owner.
        UserCenterViewModel.getInstance().getWalletData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Reset so the flag does not carry over to a reused object.
        isRootInstance = true;
        traceCheckpoint(374666005, 0.1096554126872441, -1687221589, true);
        super.onDestroy();
    }

    public void releaseResources() {
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Puts a task at the front of the queue: index 0 when idle, or index 1 when the head is
     * running, so the current task is never displaced. It also moves the insert pointer forward by
     * one.
     */
    public synchronized void addTaskFront(Runnable task) {
        // Example: queue [A, B] with A running (state 1) gives [A, T, B]; when idle, it gives [T,
        // A, B].
        int position = (dispatchState == 0) ? 0 : 1;
        taskQueue.add(position, task);
        // The pointer can be negative after dispatchDelayed decrements it; it is clamped before
        // the increment.
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        scheduleNextTask();
        trackEvent(-8042565728125087547L, true, 0.824911F, 1881288029);
    }

    /**
     * Puts a task at the insert pointer so forced tasks stay in order ahead of the rest. Example:
     * initMainPage sets the pointer to 1 over [R], and the startup task S is added, giving [R, S].
     * insertTask(X) while R runs puts X at min(1, 2) = 1, giving [R, X, S], and the pointer
     * becomes 2.
     */
    public synchronized void insertTask(Runnable task) {
        // When idle, or when the pointer is past the head, it uses the clamped pointer; otherwise
        // it inserts just after the running head.
        if (dispatchState == 0 || queueIndex > 0) {
            traceCheckpoint(830698352, 0.9436061647196207, 1945272663, true);
            int position = queueIndex < 0 ? 0 : Math.min(queueIndex, taskQueue.size());
            taskQueue.add(position, task);
        } else {
            // Reached only while a task is marked running and the pointer is 0 or less.
            taskQueue.add(1, task);
        }
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        scheduleNextTask();
        logStep(1729967367);
    }

    /**
     * Main entry after the base is ready. isReady is set first so that tasks queued by
     * initMainPage are posted at once rather than left waiting.
     */
    @Override
    public void onCode(int state) {
        this.isReady = true;
        traceCheckpoint(-119530006, 0.21158646810142234, 2128916993, true);
        super.onCode(state);
        reportInit("进入主页面展示");
        trackEvent(-9097321187749726708L, true, 0.32306606F, -1120948525);
        initMainPage();
        PermissionActivity.setPermissions(buildPermissionItems());
        // From here on every new activity passes through lifecycleCallbacks, including splash
        // activities that can start the splash2 flow.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        trackEvent(-3145422560215303172L, false, 0.21110272F, 1581391218);
        // Wallet updates arrive in onSessionResponse while this activity's lifecycle allows it.
        UserCenterViewModel.getInstance().observeWallet(this, this::onSessionResponse);
        traceCheckpoint(178349639, 0.08466387173440848, 1290902040, true);
        // Handles a push click that launched this activity; later clicks come through onNewIntent.
        handlePushIntent(getIntent());
    }

    /**
     * The argument is forwarded but not used by onSplashFinished; it only releases the queue head.
     */
    public void onSplashAdClosed(boolean isFirstEntry) {
        onSplashFinished(isFirstEntry);
    }

    public void onSplashError(boolean isSkipped, String reason) {
        onSplashAdFailed(isSkipped, reason);
    }

    public void onMainPageReady(final boolean isFirstEntry, final boolean fromLogin) {
        performMainStart(isFirstEntry, fromLogin);
    }

    @Override
    public boolean canReportMember() {
        return true;
    }

    /**
     * True once finish() was called or the activity is destroyed; flushBackgroundTasks uses it to
     * stop starting services.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Order matters: config and SDK tasks are queued first, then the insert pointer is set to the
     * queue size, then the startup task is appended. Tasks added by insertTask therefore land
     * before the startup task.
     */
    public void initMainPage() {
        initSplashIfNeeded();
        initSdks();
        traceCheckpoint(-1271982255, 0.598251328169076, -368442074, true);
        initViews();
        Runnable startupTask = getPendingStartTask();
        // Sets the insertTask point to just after the tasks queued so far.
        this.queueIndex = this.taskQueue.size();
        traceCheckpoint(917345235, 0.45995617926293675, -874072802, false);
        // A null start task from the subclass means nothing extra is queued.
        if (startupTask != null) {
            enqueueTask(startupTask);
        }
        setupPages();
    }

    /**
     * Subclass supplies a task to queue after the init tasks, or null.
     */
    public abstract Runnable getPendingStartTask();

    public abstract void setupPages();

    public abstract void initViews();

    /**
     * Called for each created activity. Only a SplashActivityBase whose intent code is splash2 or
     * splash2_backup, while the SDK is initialized, adds the splash2 config listener. A null
     * intent gives an empty code and is ignored.
     */
    public void handleSplashActivity(Activity activity) {
        if (shouldShowSplash() && activity != null) {
            traceCheckpoint(-1706084516, 0.1389086425604541, -198682786, false);
            Intent intent = activity.getIntent();
            String splashCode = intent != null ? intent.getStringExtra("code") : "";
            if (("splash2".equals(splashCode) || "splash2_backup".equals(splashCode)) && activity instanceof SplashActivityBase) {
                traceCheckpoint(-247231026, 0.9975486176415358, 1577470301, false);
                PubService.getConfigService().addConfigListener(this::showSplash2Ad);
            }
        }
        trackEvent(-5739653849337365070L, true, 0.8200978F, 532290164);
    }

    /**
     * Replaces any earlier process observer and clears held services, so at most one observer is
     * registered. Adding it to ProcessLifecycleOwner brings it up to the current state, so
     * ON_START is delivered right away if the app is visible.
     */
    public void registerForegroundObserver() {
        if (lifecycleObserver != null) {
            logStep(660535108);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        // Held services are thrown away when the observer is replaced, not started.
        backgroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isForeground = false;
                stubBackground(0.0011537075F, -2130458931);
                onBackgrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Set before flushing, because flushBackgroundTasks loops only while isForeground
                // is true.
                isForeground = true;
                // Posts each held service start back to the main handler.
                flushBackgroundTasks();
                stubForeground(0.7333452475174357, false, 0.97397316F);
                onForegroundStart();
            }
        };
        logStep(-1389752768);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onBackgrounded() {
    }

    public void onForegroundStart() {
    }

    /**
     * Hands an extra callback to the lifecycleCallbacks instance registered in onCode.
     */
    public void addActivityCallback(LifecycleDelegate delegate) {
        lifecycleCallbacks.setDelegate(delegate);
        traceCheckpoint(-277395646, 0.35139278907215643, 110939988, false);
    }

    /**
     * Called from showMainContent; it shows the after-splash ad only when the SDK is initialized.
     */
    public void checkAfterSplashAd() {
        if (isAfterSplashEnabled()) {
            PubService.getConfigService().addConfigListener(this::showAfterSplashAd);
        }
        trackEvent(-7233426028676764961L, false, 0.67654F, -1140611763);
    }

    /**
     * Both splash gates depend only on whether the SDK info service reports initialization;
     * subclasses can override either.
     */
    public boolean shouldShowSplash() {
        return PubService.getSdkInfoService().isInitialized();
    }

    public boolean isAfterSplashEnabled() {
        return PubService.getSdkInfoService().isInitialized();
    }

    /**
     * Reports a valid splash display and then checks for the after-splash ad.
     */
    @Override
    public void showMainContent() {
        super.showMainContent();
        trackEvent(-8252239596441829224L, false, 0.55471796F, 1487840960);
        reportInit("启动页有效展示");
        checkAfterSplashAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Sends one app_init_w statistic with the given state text.
     */
    public void reportInit(String state) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        traceCheckpoint(685745153, 0.7038739320892862, -1359961079, false);
        statistics.params("init_state_w", state).send();
    }

    /**
     * Skips ad SDK init when shouldInitStatistics is true, when the SDK info service is not
     * initialized, or when ads are ignored in debug.
     */
    public void initSdks() {
        if (shouldInitStatistics()) {
            return;
        }
        if (PubService.getSdkInfoService().isInitialized() && !PubService.getInstance().isIgnoreAdOnDebug()) {
            logStep(-1367288755);
            // The init result reaches onSdkInitResult, which queues finishMainInit only on a
            // result of 1.
            AdManager.getInstance().init(getApplicationContext(), "YOUR_APP_KEY", this::onSdkInitResult);
        }
    }

    /**
     * Appends without calling scheduleNextTask, so the task waits until some other call starts
     * dispatch.
     */
    public void addTaskSilently(Runnable task) {
        this.taskQueue.add(task);
        logStep(-145895384);
    }

    public static float traceCheckpoint(int phase, double delay, int action, boolean track) {
        return 0.14442706f;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        logStep(-1052220011);
        activityRef = new WeakReference<>(this);
        super.initContentView(savedInstanceState);
        adSession = BarHeightAdjuster.attach(activityRef.get());
        traceCheckpoint(1737641291, 0.26874075194564995, 2001246617, true);
        boolean shownPrivacy = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (shownPrivacy) {
            reportInit("启动页展示");
        }
        setTimerEnabled(false);
        LoginSdkManager.getInstance().addCallback(new PermissionCallback(this, shownPrivacy));
        logStep(-2028456537);
    }

    /**
     * Posts the head after 200 ms only when idle, ready and resumed; setting state 1 at once stops
     * a second post. An empty queue resets the state to idle.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            if (dispatchState == 0 && isReady && !isPaused()) {
                trackEvent(-7191157029043574924L, true, 0.64901644F, -820920292);
                dispatchState = 1;
                // runNextTask checks the conditions again, since the activity may pause during the
                // delay.
                mainHandler.postDelayed(() -> runNextTask(), 200L);
            }
        } else {
            // Keeps the state idle so the next enqueue can post right away.
            dispatchState = 0;
        }
    }

    /**
     * Every task-ending path uses this; the removal itself waits 100 ms.
     */
    public void scheduleDispatchCheck() {
        mainHandler.postDelayed(() -> dispatchDelayed(), 100L);
    }

    /**
     * Appends at the back and starts dispatch if the activity is idle, ready and resumed.
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
        logStep(259154689);
        scheduleNextTask();
    }

    /**
     * Takes held services off in FIFO order while the app stays foreground and the activity is
     * alive; each one is posted, not run inline.
     */
    public void flushBackgroundTasks() {
        while (isForeground && !isActivityGone() && backgroundTasks.size() > 0) {
            traceCheckpoint(1919647140, 0.38751652099464007, -1051492009, true);
            Runnable task = backgroundTasks.get(0);
            backgroundTasks.remove(0);
            // Each held task is posted to the main handler and runs there later.
            mainHandler.post(() -> task.run());
            trackEvent(4101085730542481134L, true, 0.18211848F, -940625822);
        }
    }

    /**
     * Queues the after-splash config request as the first startup task when the SDK is
     * initialized.
     */
    public void initSplashIfNeeded() {
        if (isAfterSplashEnabled()) {
            logStep(-1270406111);
            enqueueTask(() -> requestAfterSplashConfig());
        }
        logStep(-842843455);
    }

    /**
     * Hook for subclasses; both arguments may be null.
     */
    public void onUserModelLoaded(UserExtInfo userExt, WalletInfo sessionModel) {
    }

    public static void logStep(int step) {
    }

    public static int trackEvent(long metaId, boolean checkPayload, float confidence, int flags) {
        return 1962499043;
    }

    private static double stubDouble(int key, boolean track, boolean defaultResult) {
        return 0.5902020624507686;
    }

    private static long stubLong(float confidence, int flags, long defaultId) {
        return -7652405294594998505L;
    }

    private static void stubBackground(float ratio, int flags) {
    }

    private static void stubForeground(double delay, boolean track, float ratio) {
    }

    private static void stubSplashFlags(boolean track, boolean defaultResult) {
    }

    private static String stubSplashTag(long id, float ratio, boolean track, boolean defaultResult) {
        return "kutjemlh";
    }

    private static long stubSplashId(int key) {
        return -4125210347570882375L;
    }

    private static float stubSplashRatio() {
        return 0.4638968F;
    }

    /**
     * Four permission labels with empty descriptions, passed to PermissionActivity in onCode.
     */
    public List<TextInfo> buildPermissionItems() {
        List<TextInfo> items = new ArrayList<>();
        traceCheckpoint(136833299, 0.6835326644341723, -956064160, false);
        items.add(new TextInfo("管理文件存储授权", ""));
        items.add(new TextInfo("手机电话权限", ""));
        items.add(new TextInfo("地理位置权限", ""));
        items.add(new TextInfo("日历权限", ""));
        return items;
    }

    /**
     * On API 26–30 with foreground allowed, it starts a foreground service and swallows errors. In
     * other cases a foreground app starts the service directly, and a background app holds the
     * start until the next process ON_START.
     */
    public void startServiceCompat(Intent intent, boolean allowForegroundService) {
        // The range 26 ≤ SDK < 31 is checked explicitly; from API 31 on, this branch is skipped
        // even when allowed.
        if (allowForegroundService && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                trackEvent(-7944346056495029845L, true, 0.5987711F, -2015150153);
                startForegroundService(intent);
            } catch (Exception e) {
            }
        } else if (isForeground) {
            try {
                startService(intent);
            } catch (Exception e) {
                traceCheckpoint(2015460892, 0.22312618723174382, -1484397747, false);
                return;
            }
            traceCheckpoint(2049294584, 0.4054319617162545, -1275279236, true);
        } else {
            // Held services are started only if a process observer is registered, which happens in
            // performMainStart.
            backgroundTasks.add(() -> startServiceSafely(intent));
        }
        traceCheckpoint(2015460892, 0.22312618723174382, -1484397747, false);
    }

    /**
     * Base routing comes first; only unhandled, non-empty URLs reach the extra routes here.
     */
    @Override
    public boolean openWebRoute(String url) {
        boolean handled = super.openWebRoute(url);
        traceCheckpoint(-453478269, 0.5244602254807763, -1324051903, true);
        if (!handled && !TextUtils.isEmpty(url)) {
            // The qfq_web_draw_packet key opens a web page at the H5 version base plus
            // "game/lucky", with a fixed status bar color and no refresh.
            if ("qfq_web_draw_packet".equals(url)) {
                WebApi webService = PubService.getWebService();
                Context context = activityRef.get();
                WebConfig config = new WebConfig();
                traceCheckpoint(-695005835, 0.8134556287610165, -448565043, false);
                webService.initWebConfig(
                        context,
                        config.setUrl(PubService.getWebService().getH5Version() + "game/lucky")
                                .setStatusBarColor("#f76a1a")
                                .setHasRefresh(false));
                return true;
            } else {
                trackEvent(-5324969370789159502L, true, 0.40178895F, 1398730624);
                // Any other unhandled URL goes to UrlRouter, whose result is returned as handled.
                return UrlRouter.getInstance().open(url);
            }
        }
        return handled;
    }
}
