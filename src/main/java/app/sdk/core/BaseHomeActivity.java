/*
 * Runs the app's home screen as the single task-root activity, keeping its content hidden while
 * SplashManager shows the splash and then building a PagerLayout into the content container once
 * the splash callbacks arrive. After onCode it binds the share code, may start AdManager, hands
 * FLAG_SECURE control to WebViewUtil, and may start a loop that fetches uninstalled apps and
 * offers them one at a time while the app is in the foreground. A foreground-only one-minute timer
 * keeps its elapsed time across pauses and opens a reward screen. That screen's result shows a
 * reward overlay and, two seconds later, claims the reward through a video ad or a direct request.
 * All delayed work runs on one main-looper handler, and subclasses tune the behavior by overriding
 * the boolean hooks.
 */
package app.sdk.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.reward.RewardPopupActivity;
import app.privacy.ui.SplashManager;
import app.splash.SplashActivityBase;
import ads.nativeview.PagerLayout;
import app.walk.reward.config.RemoteConfig;
import sdk.main.core.checkin.CheckinActivity;
import app.checkin.VideoRewardActivity;
import app.client.core.sdk.LoginSdkManager;
import app.network.request.RequestBuilder;
import app.qfq.model.install.AwakenInfo;
import app.qfq.model.install.InstalledApp;
import app.model.ApiResponse;
import app.model.CheckinConfig;
import ads.core.loader.helper.AdLoaderHelper;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.permission.PermissionResultListener;

import app.usercenter.UrlConfig;
import app.usercenter.UserCenterViewModel;

import ads.AdManager;

import app.download.AdInfo;

import ads.feed.binding.PopupModel;
import ads.feed.binding.AdRequestConfig;
import ads.feed.binding.HashHelper;
import ads.feed.binding.VideoInfoCallback;

import debug.DebugControl;

import update.UpdateChecker;

import app.ads6.ApkInstaller;
import app.ads6.AdCacheUtil;
import app.ads6.AppInfo;
import app.ads6.PageNavigator;
import app.ads6.ToastUtils2;
import app.ads6.WebViewUtil;

import app.ads8.ReceiverHelper;

import app.ads9.AdFacade;
import app.ads9.AdServiceLocator;

import app.launch.LaunchListener;

import app.web.WebPageBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The base class for module home activity
 *
 */
public abstract class BaseHomeActivity extends FragmentActivity implements PermissionResultListener {
    /**
     * Layout resource used as the content view.
     */
    public abstract int getLayoutId();


    private static final String TAG = BaseHomeActivity.class.getSimpleName();

    /**
     * Null until showMainContent first runs, and replaced by a new instance on every later call,
     * so every accessor below checks it for null.
     */
    public PagerLayout homePager;
    /**
     * Holds the first child of android.R.id.content when that child is a ViewGroup, otherwise the
     * content frame itself. It stays INVISIBLE until showMainContent.
     */
    private ViewGroup contentContainer;
    /**
     * Time in milliseconds of the last back press that showed the exit hint, compared in
     * onBackPressed.
     */
    private long lastBackPressTime;
    /**
     * Created in the constructor so it exists before onCreate. The poll loop, the timer, the
     * share-code binding and the reward claim are all posted here, so they run on the UI thread.
     */
    private final Handler handler;
    // Counts how many times a tab has been clicked
    private int tabClickCount;
    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private FinishBroadcast exitReceiver;
    /**
     * Starts true so the splash runs without FLAG_SECURE. The callback passed in onCode
     * decides when it changes.
     */
    private boolean skipSecureFlag = true;

    public BaseHomeActivity() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // Only the task root instance is kept
        if (!isTaskRoot()) {
            finish();
            return;
        }

        initContentView(bundle);
    }

    public void initContentView(@Nullable Bundle bundle) {
        setContentView(getLayoutId());

        // Despite its name, this is the content frame, not the window decor view.
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);

        if (decorView.getChildCount() > 0) {
            View spChild = decorView.getChildAt(0);
            if (spChild instanceof ViewGroup) {
                // Check whether there is a container to place the pager
                contentContainer = (ViewGroup) spChild;
            }
        }

        if (contentContainer == null) {
            // When there is no place holder container, use the content view
            contentContainer = decorView;
        }

        // The listener is registered before the container is hidden, but both steps run in the
        // same onCreate pass, so nothing is drawn in between.
        registerAdCallbacks();

        // Hide the main content at the beginning
        contentContainer.setVisibility(View.INVISIBLE);

        // Lets any sender of FinishBroadcast.ACTION_EXIT close this activity.
        registerExitReceiver();
    }

    /**
     * Registers this activity for the splash callbacks and starts the default splash.
     */
    public void registerAdCallbacks() {
        // Adding this activity as a listener is what routes the splash results to onResult and
        // onCode. onDestroy removes it.
        SplashManager.getInstance().addListener(this);
        SplashManager.startDefaultSplash(this);
    }

    @Override
    public void onResult(String s, String s1, String s2) {
        // Marks the content as shown here, so onCode does not build the pager a second time.
        splashShown = true;
        if ("splash".equals(DebugControl.getCurrentScene())){
            // The second and third arguments are reported as the flag and the session id only when
            // the debug scene is "splash".
            reportMemberFlag(s1, s2);
        }
        showMainContent();
    }

    @Override
    public void onCode(int i) {
        // If onResult already showed the content, the pager is not rebuilt. The flag is then
        // cleared, so a later onCode on its own will show the content again.
        if (!splashShown) {
            showMainContent();
        }
        splashShown = false;

        // Must be set before reportFirstPageShown, whose guard needs it. The pages may also be
        // reported later through attachPagerListener.
        pagerReady = true;
        if (null != homePager) {
            if (homePager.getPageSize() > 0) {
                reportFirstPageShown();
            }
            // The listener is attached to the pager that exists now. A later showMainContent
            // creates a new pager that does not get this listener until onCode runs again.
            homePager.setOnTabSelectedListener(pos -> {
                onTabSelected(pos);
            });
        }

        if (shouldFetchNoInstallList()){
            fetchNoInstallApps();
        }

        // Share-code binding is deferred 200 ms so it does not run inside the splash callback
        // itself.
        handler.postDelayed(this::initAppContext, 200);

        if (shouldInitStatistics()) {
            AdManager.getInstance().init(getApplicationContext(), "YOUR_APP_KEY");
        }

        if (isSecureEnabled()) {//关闭开屏后设置FLAG_SECURE
            // The callback passed here is setSkipSecureFlag, which decides whether
            // onWindowAttributesChanged starts adding FLAG_SECURE.
            WebViewUtil.applyScreenLockFlag(getWindow().getAttributes(), this::setSkipSecureFlag);
        }
    }

    /**
     * Apps still waiting to be offered. The poll runnable drains it, and each successful fetch
     * replaces its contents.
     */
    private List<InstalledApp> pendingApps;
    /**
     * Built once, on the first fetch that leaves apps pending, and then reused, so onDestroy can
     * remove that same instance from the handler.
     */
    private Runnable pollRunnable;

    public void fetchNoInstallApps(){
        // Also guards the delayed refetches posted below, which may fire after the activity has
        // gone.
        if (this.isDestroyed() || this.isFinishing()){
            return;
        }
        RequestBuilder.getBuilderWithUrl(null, "GetThreeDayNoInstallList").send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    // A null response is passed on as a null string. A null parse result ends the
                    // cycle, because nothing is rescheduled.
                    ApiResponse<AwakenInfo> jsonBean = QfqStringUtil.fromJson((response != null) ? response.toString() : null,
                            new TypeToken<ApiResponse<AwakenInfo>>() {
                            }.getType());
                    if (null == jsonBean) {
                        return;
                    }

                    // Any other status, or a missing model, posts nothing, so the fetch cycle
                    // stops here.
                    if (jsonBean.status == 0 && null != jsonBean.model) {
                        List<InstalledApp> awakenList = jsonBean.model.list;

                        if (jsonBean.model.awakenSeconds == 0) {
                            // The default is 3 minutes
                            jsonBean.model.awakenSeconds = 180;
                        }

                        // For example, 180 s becomes 180000 ms. This local, not the one-minute
                        // class constant, is the interval captured by the poll runnable.
                        int TIME_DELAY_MILLIS = jsonBean.model.awakenSeconds * 1000;

                        if (null != awakenList && !awakenList.isEmpty()) {
                            // Walking backward keeps the remaining indices valid after each
                            // remove.
                            for (int i = awakenList.size() - 1; i >= 0; i--) {
                                InstalledApp app = awakenList.get(i);
                                if (ApkInstaller.isPackageInstalled(getApplicationContext(), app.Package)) {
                                    awakenList.remove(i);
                                }
                            }

                            if (awakenList.size() > 0) {
                                if (null == pendingApps) {
                                    pendingApps = new ArrayList<>();
                                }
                                // Clearing first means a new fetch replaces any leftover entries
                                // instead of appending to them.
                                pendingApps.clear();
                                pendingApps.addAll(awakenList);
                                // The lambda captures the interval of the response that created
                                // it. Later responses with a different awakenSeconds only affect
                                // the refetch delay posted below.
                                if (null == pollRunnable) {
                                    pollRunnable = () -> {
                                        if (BaseHomeActivity.this.isDestroyed() || BaseHomeActivity.this.isFinishing()) {
                                            return;
                                        }

                                        // In the background, the tick is only postponed by one
                                        // interval. No entries are consumed.
                                        if (!AppInfo.isProcessForeground(BaseHomeActivity.this.getApplicationContext())) {
                                            // When the application is in the background, the awakening is not triggered
                                            handler.postDelayed(pollRunnable, TIME_DELAY_MILLIS);
                                            return;
                                        }

                                        boolean triggered = false;

                                        try {
                                            Iterator<InstalledApp> iterator = pendingApps.iterator();
                                            // Offers at most one app per tick. Entries installed
                                            // since the fetch are removed as they are passed over.
                                            while (iterator.hasNext() && !triggered) {
                                                InstalledApp app = iterator.next();
                                                // Checked again because the app may have been
                                                // installed after the fetch.
                                                if (!ApkInstaller.isPackageInstalled(getApplicationContext(), app.Package)) {

                                                    AdInfo adInfo = new AdInfo();
                                                    adInfo.name = app.Name;
                                                    adInfo.fileAddress =  app.File_Address;
                                                    adInfo.packageName = app.Package;

                                                    AdFacade.fetchAdInfo(BaseHomeActivity.this, adInfo, (canRetry) -> {
                                                        // A result of -1 cancels the queued tick and runs
                                                        // the next one at once, so the next pending app is
                                                        // offered without waiting.
                                                        if (canRetry == -1) {
                                                            // Trigger re-awakening if download and installation failed
                                                            handler.removeCallbacks(pollRunnable);
                                                            handler.post(pollRunnable);
                                                        }
                                                    });

                                                    triggered = true;
                                                }
                                                // Removes both offered and already-installed
                                                // entries. For example, with [A installed, B, C],
                                                // one tick drops A, offers B and drops it. The next
                                                // tick offers C. The tick after that finds the list
                                                // empty and schedules a refetch.
                                                iterator.remove();
                                            }
                                            // Keeps polling while something was just offered or is
                                            // still pending. Otherwise the loop hands back to
                                            // fetchNoInstallApps after the same interval.
                                            if (triggered || !pendingApps.isEmpty()) {
                                                handler.postDelayed(pollRunnable, TIME_DELAY_MILLIS);
                                            } else {
                                                handler.postDelayed(BaseHomeActivity.this::fetchNoInstallApps, TIME_DELAY_MILLIS);
                                            }
                                        } catch (Exception e) {

                                        }
                                    };
                                }
                                // Start the first polling awakening cycle
                                handler.postDelayed(pollRunnable, TIME_DELAY_MILLIS);
                            }
                        }

                        // When nothing is pending, fetch again after the interval
                        if (pendingApps == null || pendingApps.isEmpty()) {
                            // Reached when every listed app was already installed or the list was
                            // empty. The fetch is retried after the interval.
                            handler.postDelayed(BaseHomeActivity.this::fetchNoInstallApps, TIME_DELAY_MILLIS);
                        }
                    }

                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Binds the share code, posted shortly after the splash is done
     */
    private void initAppContext() {
        // Runs 200 ms after onCode through the handler.
        LoginSdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * Called from onResult and from onCode. The splashShown flag keeps one splash from building
     * the pager twice.
     */
    public void showMainContent() {
        setupPager();
        contentContainer.setVisibility(View.VISIBLE);

        // Posted so the window background is cleared on a later main-loop turn, after the
        // container has been made visible.
        contentContainer.post(this::clearWindowBackground);

        if (shouldLoadAds()) {
            // Only runs when the shouldLoadAds hook returns true, which is the default.
            UserCenterViewModel.getInstance().registerActivity(this);
        }

        // Check for version updates
        UpdateChecker.getInstance().checkUpdate(this, false);
    }

    /**
     * Subclasses override this to stop the activity from being registered with
     * UserCenterViewModel.
     */
    public boolean shouldLoadAds(){
        return true;
    }

    private void setupPager() {
        homePager = new PagerLayout(this);

        // the existed, remove the pager first
        int cc = contentContainer.getChildCount();
        if (cc > 0) {
            for (int i = 0; i < cc; i++) {
                if (contentContainer.getChildAt(i) instanceof PagerLayout) {
                    contentContainer.removeViewAt(i);
                }
            }
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        homePager.setLayoutParams(lp);
        contentContainer.addView(homePager);

        // A new LaunchListener is added each time the pager is rebuilt.
        LoginSdkManager.getInstance().addCallback(new LaunchListener(this));
    }

    /**
     * Public entry that delegates to attachPagerListener.
     */
    public void setPagerListener(boolean bindPagerListener){
        attachPagerListener(bindPagerListener);
    }

    private void attachPagerListener(boolean bindPagerListener){
        if (bindPagerListener) {
            // Builds the menu and initializes the pager before the first-page report, which only
            // counts once onCode has set pagerReady.
            UserCenterViewModel.getInstance().buildMenu(this);

            homePager.init(this);
            reportFirstPageShown();
        }
    }

    /**
     * Selects the module page for the route, or opens the matching web game page.
     *
     * @param router The page to select
     * @return true if a page was selected or opened, else false
     */
    public boolean openWebRoute(String router) {
        // A tab is selected only when the route maps to a valid index other than the current one.
        // A route naming the current tab falls through to the web checks.
        if (null != homePager) {
            int pos = homePager.getModulePos(router);

            if (pos >= 0 && pos < homePager.getPageSize()
                    && pos != homePager.getCurPageIndex()) {
                homePager.setCurPage(pos);
                return true;
            }
        }

        WebPageBuilder builder = new WebPageBuilder();
        if ("qfq_web_idiom".equals(router)) {
            // Each game route sets its URL from the web3 base plus a game path, along with its own
            // color and a hidden title.
            builder.setTitle("猜成语")
                    .setUrl(UrlConfig.getWeb3Url() + "game/idiom")
                    .setColor("#4e01d3")
                    .setTitleVisible(false);

        } else if("qfq_web_scrapcard".equals(router)) {
            builder.setTitle("刮刮卡")
                    .setUrl(UrlConfig.getWeb3Url() + "game/scratchcard")
                    .setColor("#f76a1a")
                    .setTitleVisible(false);
        } else if ("qfq_web_lucky_turntable".equals(router)) {
            // This route sets no title, unlike the other two.
            builder.setUrl(UrlConfig.getWeb3Url() + "game/turntable")
                    .setColor("#ffffff")
                    .setTitleVisible(false);
        }

        // Without one of the three names above, no URL is set here, and the empty URL makes the
        // method return false.
        if (TextUtils.isEmpty(builder.getUrl())) {
            return false;
        }

        PageNavigator.openWebPage(this, builder);
        return true;
    }

    // Clears the window background
    private void clearWindowBackground() {
        Window window = getWindow();
        if (null != window) {
            // A color of 0 is fully transparent, which removes the window background once the
            // content is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    // Timer task interval, 1 minute
    private static final long TIME_DELAY_MILLIS = 1000 * 60;
    // Start time of the current timer period
    public long lastTimerStart;
    // Time already elapsed in the current period
    private long elapsedTime;
    // Time the timer was last scheduled while in the foreground, 0 when not running
    private long timerRunStart;
    // Record whether this is the first resume
    public boolean isFirstResume = true;
    // Timer task
    private Runnable timerRunnable;
    // Toggle switch to control whether the timer task is enabled or not
    private boolean timerEnabled = true;
    // Record whether the first page is shown
    public boolean mainPageShown = false;

    @Override
    public void onResume() {
        super.onResume();

        // After the first resume, the splash is registered again if the content is still hidden
        // and no splash activity is visible, for example when an earlier splash never delivered
        // its callbacks.
        if (!isFirstResume && null != contentContainer
                && contentContainer.getVisibility() != View.VISIBLE
                && !SplashActivityBase.splashVisible) {
            registerAdCallbacks();
        }

        // Cleared after the check above, so the first onResume after onCreate never registers the
        // splash a second time.
        isFirstResume = false;

        // The timer and the refreshes start only after reportFirstPageShown has run.
        if (mainPageShown) {
            if (timerEnabled) {
                scheduleTimer();
            }
            if (shouldRefreshAds()) {
                UserCenterViewModel.getInstance().loadExtInfo();
            }

            if(shouldPollInstall()){
                UserCenterViewModel.getInstance().loadWithdrawList();
            }
        }
    }

    public boolean shouldRefreshAds(){
        return true;
    }

    public boolean shouldFetchNoInstallList(){
        return false;
    }

    public boolean shouldPollInstall(){
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tick is cancelled before the time is added, so no tick can fire between the two
        // steps.
        cancelTimer();
        // Adds the time the timer ran since it was last scheduled, so the next scheduleTimer shortens its delay.
        if (timerRunStart != 0) {
            // For example, with the timer scheduled 20 s before the pause, elapsedTime grows by
            // 20000. Once lastTimerStart is nonzero, the next resume waits only the remaining 40
            // s.
            elapsedTime +=System.currentTimeMillis() - timerRunStart;
            timerRunStart = 0;
        }
    }

    // Whether to initialize AdManager with the app key
    public boolean shouldInitStatistics() {
        // Subclasses return true to have onCode start AdManager with the app key.
        return false;
    }

    // Cancel the timer
    private void cancelTimer() {
        // Cancelling keeps the runnable object, so scheduleTimer can reuse it.
        if (timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
        }
    }

    private void scheduleTimer() {
        // Cancelling first keeps at most one tick queued, even when resume and setTimerEnabled
        // both schedule.
        cancelTimer();
        if (timerRunnable == null) {
            timerRunnable = this::onTimerTick;
        }

        // For example, with lastTimerStart set and 15000 ms elapsed, the delay is 45000 ms. When
        // lastTimerStart is zero, the delay is 0 and the reward screen opens at once.
        long delay = lastTimerStart != 0 ? Math.max(0, TIME_DELAY_MILLIS - elapsedTime) : 0;
        timerRunStart = System.currentTimeMillis();
        handler.postDelayed(timerRunnable, delay);
    }

    /**
     * Request code for the reward screen, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_REWARD = 70;

    private void onTimerTick() {
        // Opens the reward screen for a result, then restarts a full one-minute period.
        UserCenterViewModel.getInstance().navigateForResult(this, REQUEST_CODE_REWARD);
        elapsedTime = 0;
        lastTimerStart = System.currentTimeMillis();
        scheduleTimer();
    }

    /**
     * Currently, the timer is managed by this class and is enabled by default.
     * @param enabled timer can set enable or not
     */
    public void setTimerEnabled(boolean enabled) {
        // Enabling schedules right away, even while paused. onResume schedules again, and the
        // cancel step keeps only one tick queued.
        this.timerEnabled = enabled;
        if (timerEnabled) {
            scheduleTimer();
        } else {
            cancelTimer();
        }
    }

    public void enableTimer() {
        setTimerEnabled(true);
    }

    /**
     * Handles the result of the REQUEST_CODE_REWARD request
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reward result that carries data is handled.
        if (requestCode == REQUEST_CODE_REWARD
                && resultCode == Activity.RESULT_OK
                && null != data) {
            // A rejected reward only sets the loading flag. No overlay is shown and nothing is
            // claimed.
            if (data.getBooleanExtra("reject", false)) {
                UserCenterViewModel.getInstance().loading.setValue(true);
                return;
            }
            // A missing count reads as 0.
            float count = data.getFloatExtra("count", 0);
            String units = data.getStringExtra("unit");

            // Display the reward earned first, and after 2 seconds request the server to reward it
            handler.postDelayed(() -> claimReward(count, units), 2000);

            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // For example, a count of 3 with unit "x" shows "+3.0x".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, units));
            startActivity(intent);

            // The check-in feed is opened right after the reward overlay.
            CheckinActivity.openCheckinFeed(this);
        }
    }

    private void claimReward(float count, String units) {
        CheckinConfig config = UserCenterViewModel.getInstance().getRecordLiveData().getValue();

        // When the config allows it, new users skip the video and the reward is requested
        // directly.
        if (null != config && config.isNoVideo4NewCommer()) {
            // For new users, just request directly
            requestNewcomerReward(count, units);
            return;
        }

        // A missing config falls back to the "np_reward" placement.
        boolean shouldShowFullScreenVideo = null != config && config.isShowFullScreenVideo();

        AdRequestConfig adRequestConfig = new AdRequestConfig();
        AdLoaderHelper.loadVideoByConfig(this,
                adRequestConfig
                        .setPlacementId(
                                shouldShowFullScreenVideo ? "np_fullscreen" : "np_reward"
                        )
                        .setLayoutType(shouldShowFullScreenVideo)
                        .setEnabled(false),
                new VideoInfoCallback() {
                    // Set in onVideoShow and read in onResponse. It stays null if the response
                    // comes before any video is shown.
                    private String videoSessionId;

                    @Override
                    public void onResponse(boolean shouldEnable, String flag) {
                        // The reward is requested only when the callback allows it. Otherwise only
                        // the loading flag is set.
                        if (shouldEnable) {
                            requestNewcomerReward(count, units);
                        } else {
                            UserCenterViewModel.getInstance().loading.setValue(true);
                        }
                        // Report the ad flag and the video session id
                        if ("npVideo".equals(DebugControl.getCurrentScene())) {
                            reportMemberFlag(flag, videoSessionId);
                        }
                    }

                    @Override
                    public void onVideoShow(String s) {
                        this.videoSessionId = s;
                        // Preloads the feed ad whose code the newcomer popup also uses.
                        AdCacheUtil.loadFeedAd(BaseHomeActivity.this, "np_award_feed");
                    }

                    @Override
                    public void onVideoSkip() {
                        // Skipping the video hands this callback to HashHelper.dispatchResponse.
                        HashHelper.dispatchResponse(this);
                    }
                });
    }

    // Whether member flags are reported
    public boolean canReportMember() {
        // Returns false here, so reportMemberFlag sends nothing unless a subclass overrides this.
        return false;
    }

    /**
     * Reports the ad flag and the ad session id to the server
     */
    public void reportMemberFlag(String flag, String adSessionId) {
        // The value has the form "flag|session". An empty session id gives "flag|".
        if (!TextUtils.isEmpty(flag) && canReportMember()) {
            RequestBuilder.postBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(flag) ? "" : flag, TextUtils.isEmpty(adSessionId) ? "" : adSessionId))
                    .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    public void requestNewcomerReward(float count, String units) {
        RequestBuilder.newPostBuilder()
                .setBaseUrl(UrlConfig.getV2ApiUrl())
                .setPath("Home/DoFirst")
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // A missing "coin" field leaves the count at 0. The exception is printed,
                        // and the popup is still shown.
                        int coin = 0;
                        try {
                            coin = response.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(BaseHomeActivity.this, "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        // The popup shows the "np_award_feed" ad, and the amount is formatted with
                        // one decimal place, so 2 becomes "2.0".
                        PopupModel model = new PopupModel()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setRewardUnit(units).setNoCache(true);

                        RewardPopupActivity.launchFrom(BaseHomeActivity.this, model, "newcomer_rewarad_success", reward -> {
                            UserCenterViewModel.getInstance().loading.setValue(true);
                        });
                        // Stored in MMKV after the popup launch, so the newcomer feed is no longer
                        // cached.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError(String content) {
                        super.onError(content);
                        // On failure, only the loading flag is set. No popup is shown.
                        UserCenterViewModel.getInstance().loading.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // Runs after success or failure. The next scheduleTimer then has zero
                        // delay, but a tick already queued keeps its own delay.
                        lastTimerStart = 0;
                    }
                });
    }

    /**
     * Selects the tab whose url matches the given style
     */
    public boolean selectTabByName(String style, String path) {
        if (homePager != null) {
            if (homePager.getPageSize() != 0) {
                // Only a match from indexOfUrl selects a tab. The path argument is not read here.
                int index = homePager.indexOfUrl(style);
                if (index != -1) {
                    homePager.setCurPage(index);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * If a tab is clicked a certain number of times, execute a callback for customization needs
     */
    private void onTabClicked(RemoteConfig config) {
        if (null != config) {
            // For example, with an interval of 3, the third click resets the count and calls
            // onTabLimitReached. An interval of 0 or less disables counting.
            int times = config.getTabClickInterval();// Get the tab click interval from configuration

            if (times > 0) {
                tabClickCount++;
                if (tabClickCount >= times) {
                    tabClickCount = 0;
                    onTabLimitReached();
                }
            }
        }
    }

    /**
     * Stays false until onCode, which keeps reportFirstPageShown from reporting before the splash
     * is done.
     */
    private boolean pagerReady;

    private void onTabSelected(int pageIndex) {
        onPageChanged(pageIndex);
    }

    // Called when a tab is selected
    public void onPageChanged(int pageIndex) {
        KeyboardUtils.hideSoftInput(this);
        // onTabClicked is reached only through this listener registration, made on a tab change
        // once the ad service is initialized.
        if (AdServiceLocator.getInstance().isInitialized()) {
            DebugControl.addRemoteConfigListener(this::onTabClicked);
        }
    }

    /**
     * Hook that does nothing by default. Subclasses override it to act when the click interval is
     * reached.
     */
    public void onTabLimitReached() {

    }

    /**
     * Set by onResult and cleared by onCode.
     */
    private boolean splashShown;

    // Unregisters the exit receiver
    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT);
        // The field is assigned inside the call, so unregisterExitReceiver can find the receiver
        // later.
        ReceiverHelper.registerReceiver(this, exitReceiver = new FinishBroadcast(this), filter, false);
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // For example, presses at 0 ms and 800 ms move the task back, while presses at 0 ms and
        // 1500 ms show the hint twice.
        if (time - lastBackPressTime > 1000) {
            ToastUtils2.showShort(this, "再按一次退出");
            lastBackPressTime = time;
        } else {
            // The task is moved to the back instead of finishing, so the activity survives.
            moveTaskToBack(true);
        }
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        SplashManager.getInstance().removeListener(this);
        // Stops the install poll so it does not fire after the activity is gone.
        if (null != pollRunnable && null != handler) {
            handler.removeCallbacks(pollRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // FLAG_SECURE is added on every attribute change once skipSecureFlag is false. It starts
        // true, which keeps the splash without the flag.
        if (isSecureEnabled() && !skipSecureFlag) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    /**
     * Passed to WebViewUtil as the callback from onCode.
     */
    private void setSkipSecureFlag(boolean skipSecureFlag) {
        this.skipSecureFlag = skipSecureFlag;
    }

    /**
     * Whether to enable FLAG_SECURE
     * @return true represents enabled
     */
    public boolean isSecureEnabled() {
        // Subclasses return false to turn off both the FLAG_SECURE setup in onCode and the flag
        // added in onWindowAttributesChanged.
        return true;
    }

    /**
     * 消息广播
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        /**
         * Action name the receiver is registered for, and the only action it acts on.
         */
        public static final String ACTION_EXIT = "EXIT_APP";

        /**
         * A weak reference means the registered receiver does not keep the activity in memory.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent && ACTION_EXIT.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (null != activity) {
                    activity.finish();
                    // Zero animations make the activity close without a transition.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    public IQfqModule getCurrentModule() {
        IQfqModule module = null;
        if (homePager != null) {
            // Returns the module of the current page, or null when there is no pager.
            module = homePager.getModuleAt(homePager.getCurPageIndex());
        }
        return module;
    }

    /**
     * Reports the first display of the main page, only once.
     */
    public void reportFirstPageShown() {
        // Runs at most once per instance. Before onCode it does nothing, and onCode
        // calls it again when pages exist.
        if (pagerReady && !mainPageShown) {
            // The flag is set before the preference is written and the event is sent, so repeat
            // calls stop at the guard.
            mainPageShown = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
        }
    }

}
