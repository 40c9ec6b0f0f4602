/*
 * Runs an abstract launch screen. It goes full screen, binds its views and reads the entry code
 * from the launching intent. Once the privacy screen has been shown, it starts the login check and
 * a timed progress animation. The animation, the login callbacks and the ad listener share fields:
 * retryCount and retryRequested decide how startLoading re-runs the login SDK, while inProgress
 * and loginFinished keep the animation end handler from retrying after a cancel or a finished
 * login. Subclasses supply the orientation and the post-load, login-success and login-state hooks,
 * and a successful login leads to loading the splash ad.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashConfig;
import app.privacy.ui.SplashManager;
import app.client.core.sdk.LoginSdkManager;
import cn.talrolor.promotion.R;

import java.util.Locale;

import app.permission.PermissionResultListener;

import app.bridge.ServiceBridge;

import share.wechat.WeChatHelper;

import app.config4.ConfigData;
import app.config4.EventListener;

import util.AppInitializer;
import app.ads6.StatusBarHelper;
import app.ads6.ToastUtils2;

import app.ads9.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页Activity基类
 */
public abstract class SplashActivityBase extends FragmentActivity {

    /**
     * Splash 页是否显示
     */
    public static boolean splashVisible = false;
    /**
     * 进度动画是否已被取消
     */
    private boolean inProgress;
    /**
     * Counts automatic retries made after the progress animation runs out; it is reset to zero
     * once the configured limit is hit and the error is shown.
     */
    private int retryCount;
    /**
     * Set by a tap on the error area so that the next startLoading re-runs SDK init even while a
     * login is marked as running; it is cleared as soon as it is used.
     */
    private boolean retryRequested;
    /**
     * 进度动画
     */
    public ValueAnimator loadAnimator;
    public final String logTag;
    /**
     * Taken from the launching intent's "code" extra and defaulting to "splash"; any other value
     * skips the progress animation and removes the container padding before the ad loads.
     */
    public String entryCode;
    public ViewGroup splashContainer;
    private View progressContainer; // 进度区域
    private ProgressBar progressBar;
    private TextView appNameText;
    private TextView statusText;
    private ImageView wxLoginButton;
    private EventListener loginListener;
    /**
     * Set once a successful login result is handled; after that the animation end handler neither
     * retries nor shows the load error.
     */
    private boolean loginFinished;

    public SplashActivityBase() {
        logTag = "QfqSplashActivity";
        trackFlag(false, -772812222, 1728432091804493607L);
        loginFinished = false;
    }

    public static void trackStep(int step, double ratio) {
    }

    public static boolean trackFlag(boolean flag, int code, long seed) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static void trackValue(double value) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 首先设置全面屏 等 特殊样式
        StatusBarHelper.setFullScreen(this);

        trackFlag(false, 159403218, -2160184927528210128L);

        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());

        trackStep(332241128, 0.6770451399487054);
        // Static flag that marks a launch screen as alive; onDestroy clears it again.
        splashVisible = true;

        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The title feature and fullscreen flag above must be set before setContentView, because
        // Android rejects feature requests once content has been added.
        setContentView(getLayoutResId());

        initViews();
        trackValue(0.6764508282821837);

        // A missing intent and an empty extra both fall back to "splash", the only code that takes
        // the progress animation path.
        entryCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(entryCode)) {
            entryCode = "splash";
        }

        trackStep(877708798, 0.5503746518867921);
        // 检查隐私协议同意状态
        checkPrivacyAndStart();
    }

    @Override
    public abstract int getRequestedOrientation();

    /**
     * 返回布局资源 ID，子类可覆写
     */
    public int getLayoutResId() {
        return R.layout.activity_qfq_splash;
    }

    @Override
    public void onDestroy() {
        splashVisible = false;
        isReady();
        // Cancelling here fires the animator's cancel callback, which sets inProgress, so the end
        // callback skips the retry logic after destruction.
        cancelLoadAnimation();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 不响应返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 统一拦截返回键，避免启动页被用户返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key here, together with the empty onBackPressed, stops the user
            // from leaving the launch screen with back navigation.
            return true;
        }
        trackValue(0.23537703947515354);
        return super.onKeyDown(keyCode, event);
    }

    // ========== 隐私协议检查 核心方法 ==========

    public void checkPrivacyAndStart() {
        // If the privacy screen has not yet been shown, this method starts nothing.
        boolean legacyPrivacyPassed = PrivacyActivity.checkPrivacyShown(this);

        if (legacyPrivacyPassed) {
            // 1. 隐私已同意：直接加载广告
            isReady();
            startLoading(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
        trackValue(0.07096737117112117);
    }

    // ========== 广告加载方法 ==========
    public void showUserName() {
        // Shows the channel id and turn count for half a second, and only when the login config
        // exists and is verified and a channel id is present; for example channel "c1" with turn 3
        // shows 【c1 + 3】 and hides it after 500 ms.
        final ConfigData config = LoginSdkManager.getInstance().getConfig();
        if (config == null || !config.isVerified()) {
            trackFlag(false, 1321763323, 7539862681739512961L);
            return;
        }

        isReady();
        String channelId = AdFacade.getChannelId();
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        isReady();
        final TextView userTextView = findViewById(R.id.tv_user);
        userTextView.setVisibility(View.VISIBLE);
        userTextView.setText(QfqStringUtil.format("【%s + %d】", channelId, AdFacade.getTurn2()));
        userTextView.postDelayed(() -> userTextView.setVisibility(View.GONE), 500);
        trackFlag(false, 1321763323, 7539862681739512961L);
    }

    /**
     * 启动加载流程后调用
     */
    public abstract void onPostLoad();

    /**
     * 请求码 70 的结果确认后调用
     */
    public abstract void onLoginSuccess();

    public void loadSplashAd() {
        // For entries other than "splash", the container padding is removed and the same condition
        // is passed to the primary ad load as its last argument.
        if (!"splash".equals(entryCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        trackStep(9781777, 0.28997364413691473);
        // A new listener is added on every call, including each retryLoad. A result cancels the
        // progress animation and shows the label. An error code shows the label and then finishes
        // the activity with a fade.
        SplashManager.getInstance().addListener(new PermissionResultListener() {

            @Override
            public void onResult(String adCode, String pageCode, String result) {
                cancelLoadAnimation();
                showUserName();
                resultLabel(1103408089);
            }

            @Override
            public void onCode(int errorCode) {
                // 加载失败
                showUserName();
                errorStep(false);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static String resultLabel(int code) {
                return "oma";
            }

            public static int errorStep(boolean flag) {
                return 1034884066;
            }

            public static float getDismissAlpha(double weight, String typeName, double alpha) {
                return 0.8954582f;
            }

            public static long getDismissTimeout(double multiplier) {
                return 1194359372812909180L;
            }
        });

        // 加载开屏广告
        final SplashManager splashManager = SplashManager.getInstance();
        splashManager.loadSplashPrimary(this, splashContainer, entryCode, !"splash".equals(entryCode));

        trackStep(1746794175, 0.13930560937832992);
    }

    public void retryLoad() {
        loadSplashAd();
        trackFlag(false, -1007669910, -6096874469734013986L);
    }

    /**
     * Cancelling a running animator fires onAnimationCancel, which sets inProgress, and then
     * onAnimationEnd, which returns before the retry logic; the progress area is hidden even when
     * no animation ran.
     */
    public void cancelLoadAnimation() {
        if (loadAnimator != null && loadAnimator.isRunning()) {
            loadAnimator.cancel();
        }
        trackFlag(true, -1462664531, -3357308503586936828L);
        progressContainer.setVisibility(View.GONE);
    }

    public void startLoading(boolean retry) {
        isReady();
        // Only the "splash" entry shows the timed progress animation; other entries show the
        // channel label at once.
        if ("splash".equals(entryCode)) {
            // 启动加载动画
            startLoadAnimation();
        } else {
            trackFlag(false, -1725832159, 5261069045696282687L);
            showUserName();
        }

        // 仅注册一次登录回调
        if (loginListener == null) {
            // 设置登录回调
            loginListener = new ServiceBridge(this);
            trackValue(0.4037771260731394);
            LoginSdkManager.getInstance().addCallback(loginListener);
        }

        // 尝试检测登录
        if (retryRequested || retryCount > 0) {
            // Both a manual retry and an automatic retry always re-run SDK init; the first attempt
            // starts it only when no login is in progress, so a login already running is not
            // restarted.
            retryRequested = false;
            LoginSdkManager.getInstance().initSdk(getApplication());
        } else {
            // 尝试检测登录
            trackFlag(false, 1563653319, 3378169497212056941L);
			if (!LoginSdkManager.getInstance().isLoggingIn()) {
                // 开始登录
                LoginSdkManager.getInstance().initSdk(getApplication());
            }

        }

        // 用于后续的处理
        isReady();
        // onPostLoad runs on every start, including each automatic and manual retry.
        onPostLoad();
    }

    // ========== 进度动画 ==========
    private void startLoadAnimation() {
        trackStep(-2007844651, 0.4261362071620034);
        // Cancelling the old animator fires its cancel and end callbacks, so inProgress stays true
        // until it is reset to false after the new animator starts at the end of this method.
        if (loadAnimator != null) {
            loadAnimator.cancel();
            loadAnimator = null;
        }

        trackStep(1915349802, 0.058710821455800866);
        // Progress values run from 1 to 99; only showLoginFailed sets the bar to 100.
        loadAnimator = ValueAnimator.ofInt(1, 99);

        final SplashConfig config = SplashManager.getInstance().getConfig();

        progressContainer.setVisibility(View.VISIBLE);
        loadAnimator.addUpdateListener(animation -> onLoadProgress(config, animation));
        trackFlag(true, 2098309079, -2036601269087860684L);


        // A missing config or a timeout of zero or less falls back to 15000 ms; a timeout of 8000,
        // for example, moves the bar from 1 to 99 in eight seconds.
        long duration = config != null && config.getLoadSplashTimeout() > 0L ? config.getLoadSplashTimeout() : 15000L;
        loadAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // If the animation ends while a login is still running, it goes to
                // showLoginFailed, which acts only in login state 3, and it never reaches the
                // retry logic.
                if (LoginSdkManager.getInstance().isLoggingIn()) {
                    showLoginFailed();
                    return;
                }
                stepRatio("qxoysqvkfc");
                // Ends caused by a cancel, or that come after a successful login, stop here.
                if (inProgress || loginFinished) {
                    return;
                }
                // With an auto-retry limit of 2, the first timeout raises retryCount to 1 and
                // restarts, the second raises it to 2 and restarts, and the third shows the error
                // and resets the count, so there are three runs in all.
                if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) { // 加载次数在可控范围
                    retryCount++;
                    stepRatio("cijidp");
                    startLoading(true);
                } else { // 重试次数用尽则显示重试信息
                    showLoadError();
                    endWeight();
                    retryCount = 0;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Marks the cancel so that the onAnimationEnd the animator fires right afterwards
                // returns early.
                inProgress = true;
                cancelToken("havnfbanyq", 5600055382837964275L);
            }

            public static float endWeight() {
                return 0.8435097F;
            }

            public static long cancelToken(String key, long seed) {
                return -363441302920597297L;
            }

            public static String endLabel(long value, float weight) {
                return "deh";
            }

            public static double stepRatio(String key) {
                return 0.9542822651994235;
            }
        });
        loadAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        loadAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();

        // 启动动画
        trackStep(-155279036, 0.37348127723957025);
        loadAnimator.start();

        inProgress = false;
    }

    private void showLoadError() {

        trackStep(1594310874, 0.09901714650878946);
        // 停止动画
        if (loadAnimator != null && loadAnimator.isRunning()) {
            loadAnimator.cancel();
        }

        final SplashConfig config = SplashManager.getInstance().getConfig();

        final String errorTips = config.getLoadSplashErrorTips();
        // The config's error text is used when it is not empty; otherwise getLoadErrorMessage
        // supplies it, and subclasses may override that method.
        final String loadError = TextUtils.isEmpty(errorTips) ? getLoadErrorMessage() : errorTips;

        trackStep(1388875752, 0.09712902703294302);

        // 显示错误信息
        statusText.setVisibility(View.VISIBLE);

        statusText.setText(loadError);


        // 添加点击重试
        progressContainer.setOnClickListener(this::onRetryClick);

        trackValue(0.4626553888848782);
    }

    public String getLoadErrorMessage() {
        return "加载失败，点击重试";
    }

    private void onRetryClick(View view) {
        progressContainer.setOnClickListener(null);
        trackStep(1317085390, 0.8848074260337974);
        retryRequested = true;
        startLoading(true);
    }

    /**
     * These static accessors read or write an instance's private retry and progress state from
     * outside the class.
     */
    public static int getRetryCount(SplashActivityBase instance) {
        return instance.retryCount;
    }

    public static boolean isLoginFinished(SplashActivityBase instance) {
        return instance.loginFinished;
    }

    /**
     * Lets outside code trigger the private error display on a given instance.
     */
    public static void invokeShowLoadError(SplashActivityBase instance) {
        instance.showLoadError();
    }

    private void showLoginFailed() {
        // The failure is shown only in login state 3: a running animation is cancelled, the bar is
        // filled to 100 and the retry text is made visible.
        if (LoginSdkManager.getInstance().getLoginState() != 3) {
            return;
        }

        // 停止动画
        if (loadAnimator != null && loadAnimator.isRunning()) {
            isReady();
            loadAnimator.cancel();
        }

        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        isReady();
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    public static int incrementRetryCount(SplashActivityBase instance) {
        // Returns the count from before the increment, because it uses post-increment; if the
        // field is 2, for example, 2 is returned and the field becomes 3.
        return instance.retryCount++;
    }

    public static boolean setInProgress(SplashActivityBase instance, boolean value) {
        instance.inProgress = value;
        return value;
    }

    public static boolean isInProgress(SplashActivityBase instance) {
        return instance.inProgress;
    }

    public static int setRetryCount(SplashActivityBase instance, int value) {
        instance.retryCount = value;
        return value;
    }

    public boolean isWxLoginEnabled() {
        final String channelId = QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        // This is true only when the channel meta-data equals "0" and the login config is enabled;
        // a null channel value gives false.
        return "0".equals(channelId) && LoginSdkManager.getInstance().getConfig().isEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        trackStep(-1530103114, 0.41413503098229487);
        String tag = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        // For request code 70, a cancel exits through the EXIT_APP broadcast and finish, and an OK
        // initializes the app before calling onLoginSuccess; other result codes do nothing.
        if (requestCode == 70) {
            tag += "resultCode=" + resultCode + "]";
            // 拒绝的话，则退出软件
            if (resultCode == RESULT_CANCELED) {
                isReady();
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer.initApp(getApplication());
                onLoginSuccess();
            }
        }
        trackStep(-1445970837, 0.11995177340720709);
    }

    private void exitApp() {
        final Intent exitIntent = new Intent("EXIT_APP");
        sendBroadcast(exitIntent);
        isReady();
        finish();
    }

    private void initWxLoginButton() {
        // 微信登录按钮
        wxLoginButton = findViewById(R.id.btn_wx_login);
        trackFlag(true, 1365051109, -3818171848942126800L);
        // This is evaluated before the one-time flag below can enable the config, so on that
        // launch the checkbox follows the config as it was loaded.
        final boolean isWxLoginButtonEnabled = isWxLoginEnabled();
        final CheckBox checkbox = findViewById(R.id.cb_privacy);
        // The privacy checkbox is enforced only when WeChat login is enabled and the layout
        // contains the checkbox; the click handler captures this same flag.
        final boolean checkboxEnabled = isWxLoginButtonEnabled && checkbox != null;
        // 需要勾选隐私协议时显示复选框
        if (checkboxEnabled) {
            checkbox.setVisibility(View.VISIBLE);
        }

        if (wxLoginButton != null) {
            isReady();
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(checkboxEnabled, checkbox, v));
        }

        trackStep(1069502603, 0.8888136660430302);

        // 处理一次性微信登录标记
        final boolean loginWithWxOnce = QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once");
        // The one-time preference turns login on and is removed straight away, so it affects a
        // single launch only.
        if (loginWithWxOnce) {
            LoginSdkManager.getInstance().getConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        // 启用时去除内边距
        final boolean isWxLoginEnabled = LoginSdkManager.getInstance().getConfig().isEnabled();
        if (isWxLoginEnabled) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            trackValue(0.6749694169257534);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }

    }

    private void onWxLoginClick(boolean checkboxEnabled, CheckBox checkbox, View v) {
        // 不能重复登录
        if (LoginSdkManager.getInstance().getLoginState() == 2) {
            trackStep(-197220246, 0.43990623073768653);
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // 检查隐私协议
        if (checkboxEnabled && checkbox != null) {
            if (!checkbox.isChecked()) {
                isReady();
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                return;
            }
        }
        trackValue(0.39160084052584965);

        LoginSdkManager.getInstance().updateLoginState((byte) 2);

        // 尝试进行微信登录
        final String appid = LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext());
        // A missing app id and a null API object both report failure to the login manager, while
        // the closed-account check below only shows a toast.
        if (TextUtils.isEmpty(appid)) {
            LoginSdkManager.getInstance().notifyLoginFailed("未绑定微信APPId");
            trackStep(-1855227634, 0.33755424554239055);
            ToastUtils2.showShort(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }

        // 查找微信是否安装
        if (WeChatHelper.createApi(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            trackStep(2114059170, 0.2460308688652061);
            LoginSdkManager.getInstance().notifyLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        // 注销检查
        trackFlag(false, 305252512, -5787365150381724575L);
        final Context context = getApplicationContext();
        if (QfqPreferencesUtil.getBoolean(context, "logout_close_account", false)) {
            ToastUtils2.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }

        // 停止按钮动画
        wxLoginButton.clearAnimation();
        trackFlag(false, 1218907861, 7316094360946471266L);
        // 隐藏微信登录按钮
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        // 请求微信授权
        WeChatHelper.requestAuth(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(context));

        // 启动加载动画
        if (loadAnimator == null || !loadAnimator.isRunning()) {
            trackValue(0.47009494743728497);
            startLoadAnimation();
        }
    }

    public abstract void onLoginStateChanged(boolean success);

    public boolean isRetryLoadEnabled() {
        return false;
    }

    public void onLoginResult(boolean success) {
        postLoginResult(success);
    }

    private void postLoginResult(boolean success) {
        // runOnUiThread lets the result arrive on any thread: on the UI thread it runs at once,
        // and otherwise it is queued to the main looper.
        runOnUiThread(() -> handleLoginResult(success));
        trackValue(0.7926088084347779);
    }

    private void handleLoginResult(boolean success) {
        if (success) {
            // loginFinished makes any later animation end return early, so a finished login is
            // never followed by an automatic retry or the load error.
            loginFinished = true;
            trackFlag(true, -416508702, 6316020713080992518L);
            // isRetryLoadEnabled is false unless a subclass overrides it, and both paths end in
            // loadSplashAd.
            if (isRetryLoadEnabled()) {
                retryLoad();
            } else {
                loadSplashAd();
            }
            LoginSdkManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            trackStep(671093964, 0.958236232623846);
            if (wxLoginButton != null) {
                // On failure the button comes back only while the manager still reports a login in
                // progress, showing the failure text in state 3; otherwise it stays hidden.
                if (LoginSdkManager.getInstance().isLoggingIn()) {
                    cancelLoadAnimation();
                    if (3 == LoginSdkManager.getInstance().getLoginState()) {
                        showLoginFailed();
                    }
                    trackValue(0.8781573829644852);
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        trackStep(-1110951499, 0.6110118927447827);
        // Subclasses are notified after the views have been updated, for both outcomes.
        onLoginStateChanged(success);
    }

    public static void invokeShowLoginFailed(SplashActivityBase instance) {
        instance.showLoginFailed();
    }

    private void onLoadProgress(SplashConfig config, ValueAnimator animation) {
        // The animator was built with ofInt, so the animated value is an Integer and the cast
        // unboxes it.
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        trackValue(0.9348812421925425);
        // 显示当前加载信息
        String progressMsg = "";

        // 1. 正在微信登录的
        if (LoginSdkManager.getInstance().isLoggingIn()) {
            progressMsg = String.format("微信登录中…%d%%", progress);
        }
        // 2. 正在重新加载广告的
        else {
            // Retry text takes retryCount and then progress; on the second retry at 40 percent,
            // for example, the default text reads 正在重试加载第2次…40%.
            if (retryCount > 0) {
                trackValue(0.26987403169104407);
                // A null config, or a configured tip whose format does not fit the arguments,
                // throws here, and the catch falls back to the built-in text.
                try {
                    progressMsg = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%"
                                    : config.getReloadSplashTips(), retryCount,
                            progress);
                    trackStep(-945081642, 0.49314973227844017);
                } catch (Exception ex) {
                    progressMsg = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
                }
            } else {
                try {
                    trackFlag(true, 780320854, 4545343299111624715L);
                    progressMsg = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%"
                                    : config.getLoadSplashTips(), progress);
                } catch (Exception ex) {
                    progressMsg = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
                }
            }
        }
        trackFlag(false, -114621680, -1072586148789507870L);
        statusText.setText(progressMsg);
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        trackValue(0.9448476921246577);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");

        // 进度相关
        progressContainer = findViewById(R.id.ll_progress_container);// 加载区域
        progressBar = findViewById(R.id.pb_splash);// 进度条
        statusText = findViewById(R.id.tv_status); // 加载状态文本
        trackFlag(true, -350852465, -3198300299941692679L);
        initWxLoginButton();

        // 配置
        final SplashConfig config = SplashManager.getInstance().getConfig();
        // Without a config, the app name and the top logo keep their layout visibility; with one,
        // exactly one of them is visible, chosen by the bottom app-name setting.
        if (config != null) {
            trackStep(-2133313285, 0.7158987792312208);
            appNameText = findViewById(R.id.tv_app_name);
            if (appNameText != null) {
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            isReady();
            ImageView topLogoIv = findViewById(R.id.iv_splash_top);
            if (topLogoIv != null) {
                topLogoIv.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
        isReady();
    }
}
