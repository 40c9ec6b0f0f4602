/*
 * Starts an ad/reward SDK and a WeChat-based account login through one process-wide singleton.
 * init records config, manifest metadata and a shared SDK listener in the main process. initSdk or
 * initAfterPrivacy then starts the SDK once the privacy screen has been shown. On success the
 * listener either runs a caller-supplied init callback or starts a login, and loginWithOpenId
 * stores the user, may bind cached WeChat profile data, publishes SDK info and resolves the
 * registered EventListeners. initSuccess (null while pending) and loginState are shared by all
 * these paths, and init must run before initSdk.
 */
package app.client.core.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashManager;
import app.ad.loader.DefaultAdLoader;
import app.ad.loader.ConfigLoader;
import app.ad.loader.EventReporter;
import app.ad.loader.StatisticsLoader;
import app.ad.loader.NetworkLoader;
import app.ad.loader.ConfigLoader2;
import app.network.request.RequestBuilder;
import app.model.ApiResponse;
import cn.talrolor.promotion.R;

import com.adsdk.reward.data.model.RemoteConfig;
import com.adsdk.reward.data.model.UserProfile;

import app.usercenter.UserInfo;
import app.usercenter.UrlConfig;
import app.usercenter.UserCenterViewModel;

import ads.AccountApi;
import ads.AdListener;
import ads.AdRequest;
import ads.AdManager;

import app.module.ConfigService;
import module.LoginFlags;
import app.ads3.AdSdkManager;
import app.ads9.AdFacade;

import share.wechat.LoginState;

import app.intent.LoginListener;

import app.config4.Callback2;
import app.config4.ConfigData;
import app.config4.EventListener;
import app.config4.DefaultListener;

import app.ads6.ToastUtils2;
import app.ads6.AppInfo;

import debug.DebugControl;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 微信登录管理：微信自动登录
 */
public class LoginSdkManager {

    private static final String TAG = "yprxnax5";

    /**
     * Created eagerly; the private constructor means this is the only instance.
     */
    private static final LoginSdkManager INSTANCE = new LoginSdkManager();

    /**
     * Static and shared by every caller: TRUE after the process reaches ON_START, FALSE after
     * ON_STOP, and null until registerLifecycleObserver has run and the first event has arrived.
     */
    private static final MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();
    /**
     * Listeners waiting for the init/login outcome. A successful notify and resetState clear them;
     * after a failure they are kept, so a later notify reaches them again.
     */
    private final List<EventListener> callbacks = new ArrayList<>();
    // 初始化结果
    private Boolean initSuccess;
    // 登录状态
    private byte loginState;
    /**
     * Records whether the privacy screen has been shown; initAfterPrivacy relies on it so it does
     * not start the SDK twice.
     */
    private boolean permissionGranted;
    // 登录监听
    private LoginListener mLoginListener;
    // 外部配置
    private ConfigData mConfig;
    // 屏蔽微信登录ids
    private Set<String> excludedIds = new HashSet<>();
    // 初始化完成回调
    private Callback2 mInitListener;
    // SDK初始化监听
    private AdListener mSdkListener;
    // 绑定微信重试次数
    private int loginAttempts;
    private boolean shouldBindWechatAfterLoginSuccess;

    private LoginSdkManager() {
        // 0 is the idle state; resetState, logout and an SDK start failure also return to it.
        loginState = 0;
    }

    /**
     * 获取单例对象。
     *
     * @return instance 返回单例
     */
    public static LoginSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化方法，传递必需参数。
     *
     * @param application 应用上下文
     * @param config      配置
     */
    public void init(Application application, ConfigData config) {
        // 相关统计初始化
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new EventReporter());

        // Statistics and reporting are set up in every process, but the rest only in the main
        // process, so other processes keep a null config and listener.
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        // A null config is rejected only in the main process, because other processes have already
        // returned above.
        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Clearing first makes a repeated init drop earlier callbacks and listeners. It also
        // clears mInitListener, so setInitListener only takes effect if it is called after init.
        resetState();
        registerLifecycleObserver();
        mConfig = config;
        // An empty url falls back to the app_name resource, which later reaches the SDK as
        // placement and SdkInfo as app name.
        if (TextUtils.isEmpty(config.getUrl())) {
            mConfig.setUrl(application.getString(R.string.app_name));
        }
        // Channel from the UMENG_CHANNEL meta-data, or from HumeSDK when that reads "0".
        mConfig.setFallbackTitle(resolveChannel(application));
        // QFQ_APP_ID
        String qfqAppId = AppInfo.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(qfqAppId)) {
            mConfig.setSubtitle(qfqAppId);
        }
        // QFQ_APP_MD5
        String qfqAppMd5 = AppInfo.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(qfqAppMd5)) {
            mConfig.setTitle(qfqAppMd5);
        }
        // SDK初始化监听
        mSdkListener = new AdListener() {
            @Override
            public void onSuccess() {
                // A caller-supplied init listener replaces the automatic login entirely; otherwise
                // the config chooses between the cached-openId path and a login with a null
                // openId.
                if (mInitListener != null) {
                    mInitListener.execute();

                } else {
                    // Example: enabled with isExpanded false goes to startLoginIfNeeded even when
                    // the app is not open; enabled and expanded needs isAppOpen true; disabled
                    // always logs in with a null openId.
                    if (mConfig.isEnabled() && (ConfigService.getInstance().isAppOpen() || !mConfig.isExpanded())) {
                        startLoginIfNeeded(application);
                    } else {
                        Log.e(TAG, "开始登录 ");
                        loginWithOpenId(application, null);
                    }
                }
                // Runs after either branch, so the mini-program handler is installed on every
                // successful start.
                initWeChat(application);
            }

            @Override
            public void onFailure(String errorMessage) {
                // Sets initSuccess to false through notifyCallbacks, so a later addCallback is
                // told false at once and still stays registered.
                loginState = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMessage + "]");
                notifyCallbacks(false, "SDK初始化失败：" + errorMessage);
            }
        };
        // Read last so that initSdk can skip startup until the privacy screen has been shown.
        permissionGranted = hasPrivacyPermission(application);
    }

    /**
     * 初始化SDK
     *
     * @param context
     */
    public void initSdk(Application context) {
        // Only a settled success stops a restart; a pending (null) or failed state lets the SDK
        // start again.
        if (AppInfo.isMainProcess(context) && !isInitSuccess()) {
            permissionGranted = hasPrivacyPermission(context);
            // Nothing starts before the privacy screen has been shown; initAfterPrivacy is the
            // later entry point.
            if (!permissionGranted) {
                return;
            }
            // Both fields are set only by init in the main process, so init must have run first.
            if (mConfig == null || mSdkListener == null) {
                throw new IllegalArgumentException();
            }
            Map<String, Object> map = null;
            // The extras map stays null unless the privacy policy link was clicked, in which case
            // it carries pa=1.
            if (QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy")) {
                map = new HashMap<>();
                map.put("pa", 1);
            }
            AdRequest config = new AdRequest.Builder()
                    .withAppId(mConfig.resolveTitle())
                    .withPlacement(mConfig.getUrl())
                    .withAdUnit(mConfig.getChannel())
                    .withUserId("5.6.9")
                    .withRegion(context.getPackageName())
                    .withChannel(mConfig.getTitle())
                    .withDebug(mConfig.isSelected())
                    .withEnabled(mConfig.isVisible())
                    .withTarget(mConfig.getExtra())
                    .withExtras(map)
                    .withKeywords(new HashSet<String>() {{
                        add("20002");
                    }})
                    .build();
            // Reset to pending just before the start so addCallback does not replay an earlier
            // failure while this attempt runs.
            initSuccess = null;
            AdManager.init(context, config, mSdkListener);
        }
    }

    /**
     * 获得隐私授权后启动SDK
     *
     * @param context Context
     */
    public void initAfterPrivacy(Context context) {
        if (!AppInfo.isMainProcess(context)) {
            return;
        }
        // Already granted, either by initSdk or by an earlier call here, so the SDK is not started
        // a second time.
        if (permissionGranted) {
            return;
        }
        if (mSdkListener == null) {
            throw new IllegalArgumentException();
        }
        // A blocked init returns before permissionGranted is set, so a later call can still try.
        if (ConfigService.getInstance().isInitBlocked()) {
            return;
        }
        permissionGranted = true;
        initSuccess = null;
        AdManager.start(mSdkListener);
    }

    /**
     * 状态初始化
     */
    private void resetState() {
        // Leaves excludedIds, mConfig and mSdkListener untouched; init replaces the last two right
        // afterwards.
        callbacks.clear();
        initSuccess = null;
        loginState = 0;
        loginAttempts = 0;
        permissionGranted = false;
        mLoginListener = null;
        mInitListener = null;
    }

    /**
     * 应用前后台监听
     */
    private void registerLifecycleObserver() {
        // The observer is attached to the process lifecycle, so the events describe the whole app
        // entering foreground or background, not a single activity. Each init call adds another
        // observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStatus.setValue(Boolean.FALSE);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStatus.setValue(Boolean.TRUE);
            }

        });
    }

    /**
     * 返回配置
     *
     * @return ConfigData
     */
    public ConfigData getConfig() {
        return mConfig;
    }

    /**
     * 初始化微信Sdk
     *
     * @param context Context
     */
    private static void initWeChat(Context context) {
        // Only when a WeChat app id is known does the account API get a handler that opens a
        // WeChat mini-program with the given user name and path.
        AccountApi accountApi = AdManager.getAccountApi();
        String wxId = getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(wxId)) {
            accountApi.setListener((userName, path) -> {
                // A WeChat API object is created for each launch request, inside the handler.
                IWXAPI api = WXAPIFactory.createWXAPI(context, wxId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // In the WeChat OpenSDK, type 0 selects the release build of the mini-program.
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    /**
     * 获取前台状态LiveData
     *
     * @return LiveData
     */
    public static LiveData<Boolean> getLoginStatusLiveData() {
        return loginStatus;
    }

    /**
     * 是否处于前台
     *
     * @return boolean
     */
    public static boolean isLoggedIn() {
        // Reports foreground state: null before the first lifecycle event counts as false.
        Boolean value = loginStatus.getValue();
        return value != null && value;
    }

    /**
     * 退出登录清空信息
     *
     * @param context      上下文
     * @param fastShutdown boolean
     */
    public void logout(Context context, boolean fastShutdown) {
        // The empty openId makes the next tryLoginWithCachedOpenId fail with state 1 instead of
        // logging in silently.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (fastShutdown) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Resets init and login state but keeps callbacks, listeners and the other WeChat
        // preferences, which clearWechatPrefs removes.
        initSuccess = null;
        loginState = 0;
        loginAttempts = 0;
        SplashManager.startDefaultSplash(context);
    }

    /**
     * 清空登录信息
     *
     * @param context Context
     */
    public void clearWechatPrefs(Context context) {
        // With all three keys gone, bindWechatInfo finds no profile and sets state false without
        // sending a request.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 设置调试
     *
     * @param enable boolean
     */
    public static void setDebugEnabled(boolean enable) {
        DebugControl.enableDebug();
        DebugControl.disableDebug();
    }

    /**
     * 设置微信初始化成功监听
     *
     * @param listener listener
     */
    public void setInitListener(Callback2 listener) {
        this.mInitListener = listener;
    }

    /**
     * 设置登录监听
     *
     * @param loginListener LoginListener
     */
    public void setLoginListener(LoginListener loginListener) {
        this.mLoginListener = loginListener;
    }

    /**
     * 返回监听
     *
     * @return LoginListener
     */
    public LoginListener getLoginListener() {
        return mLoginListener;
    }

    /**
     * 设置屏蔽微信登录ids
     *
     * @param set
     */
    public void addExcludedIds(Set<String> set) {
        // Ids are only ever added; startLoginIfNeeded compares each of them with
        // AdFacade.getUserId().
        excludedIds.addAll(set);
    }

    /**
     * 读取友盟渠道
     *
     * @param context
     */
    private static String readUmengChannel(Context context) {
        try {
            // Any failure, including a missing metaData bundle, gives null; a missing key gives
            // the string "null" because of String.valueOf.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(ai.metaData.get("UMENG_CHANNEL"));
        } catch (Exception te) {
            return null;
        }
    }

    /**
     * 获取渠道
     *
     * @param context
     * @return
     */
    private static String resolveChannel(Context context) {
        String channel = readUmengChannel(context);
        // Only the literal "0" is replaced, and only by a non-empty HumeSDK channel; null or
        // "null" pass through unchanged.
        if ("0".equals(channel)) {
            String channelTmp = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channelTmp)) {
                channel = channelTmp;
            }
        }
        return channel;
    }

    /**
     * 判断登录状态
     *
     * @return
     */
    public boolean isLoggingIn() {
        // True for states 1, 2 and 3; the idle 0 and the 4 that loginWithOpenId sets both give
        // false.
        return loginState == 1
                || loginState == 2
                || loginState == 3;
    }

    /**
     * 获取登录状态
     */
    public byte getLoginState() {
        return loginState;
    }

    /**
     * 更新登录状态
     *
     * @param state byte
     */
    public void updateLoginState(byte state) {
        // Any byte is accepted without a range check.
        this.loginState = state;
    }

    /**
     * 初始化回调
     *
     * @param cb Callback
     */
    public void addCallback(EventListener cb) {
        // A settled outcome is replayed at once through onStateChanged only. After a success the
        // listener is not stored; after a failure it is told false and still registered for the
        // next notify.
        if (initSuccess != null) {
            cb.onStateChanged(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        // Listeners that are equal to one already registered are skipped.
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }

    /**
     * 移除回调
     *
     * @param cb Callback
     */
    public void removeCallback(EventListener cb) {
        callbacks.remove(cb);
    }

    /**
     * 初始化回调
     *
     * @param b            boolean
     * @param errorMessage String
     */
    public void notifyCallbacks(boolean b, String errorMessage) {
        // Stored before the loop so isInitSuccess already returns the new outcome inside listener
        // calls.
        initSuccess = b;
        for (EventListener c : callbacks) {
            // Listeners get onNotify before onStateChanged. On success the message is null.
            c.onNotify(errorMessage);
            c.onStateChanged(b);
        }
        // Only a success drops the listeners; after a failure they stay to hear a retry.
        if (b) {
            callbacks.clear();
        }
    }

    /**
     * 初始化状态
     *
     * @return
     */
    public boolean isInitSuccess() {
        // Both pending (null) and false read as not successful.
        return initSuccess != null && initSuccess;
    }

    /**
     * 开始登录
     *
     * @param context Context
     */
    private void startLoginIfNeeded(Context context) {
        boolean b = false;
        // A current user id found in the excluded set skips the cached openId and logs in with
        // null; otherwise the cached-openId path runs.
        if (excludedIds.size() != 0) {
            for (String item : excludedIds) {
                if (item.equals(AdFacade.getUserId())) {
                    b = true;
                    break;
                }
            }
        }
        if (b) {
            loginWithOpenId(context, null);
        } else {
            tryLoginWithCachedOpenId(context);
        }
    }

    /**
     * 登录失败
     *
     * @param message String
     */
    public void notifyLoginFailed(String message) {
        // Moves to state 3 and fails every waiting callback with the given message.
        loginState = 3;
        notifyCallbacks(false, message);
    }

    /**
     * 绑定分享码()
     *
     * @param mContext Context
     */
    public void bindShareCode(Context mContext) {
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // A clipboard code is posted only when the config is locked, a user is loaded, the user is
        // a new member and has no share code yet.
        if (mConfig.isLocked() && userInfo != null && userInfo.newMember) {
            if (TextUtils.isEmpty(userInfo.shareCode)) {
                String shareCode = AppInfo.getClipboardCode(mContext);
                if (!TextUtils.isEmpty(shareCode)) {
                    RequestBuilder.postBuilderWithUrl(UrlConfig.getWebBaseUrl(), "v1/bindsharecode")
                            .addParam("shareCode", shareCode)
                            .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    super.onSuccess(data);
                                    // The user is read again when the response arrives, and the
                                    // code is stored locally only on success.
                                    UserCenterViewModel.getInstance().getUserInfo().shareCode = shareCode;
                                }
                            });
                }
            }
        }
    }

    /**
     * 检查会员标志是否需要更新
     */
    private void checkMemberFlag() {
        JSONObject json = mConfig.getJson();
        // Runs only when the custom JSON sets needPlatformFlag; the MMKV key contains the session
        // id, so each session is checked separately.
        if (json != null && json.optBoolean("needPlatformFlag")) {
            String updatePaf2 = QfqStringUtil.format("platform=%s", AdFacade.getSessionId());
            String preference = "KEY_MEMBER_FLAG_PREFIX_" + updatePaf2;
            if (!MMKV.defaultMMKV().decodeBool(preference, false)) {
                //设置会员标志
                UserCenterViewModel.getInstance().setMemberFlag(100, updatePaf2, DefaultListener.instance);
            }
        }
    }

    /**
     * 更新并通知SDK信息
     */
    private void reportSdkInfo() {
        // Two objects are handled. An existing SdkInfo from QfqService, if any, is refreshed in
        // place with live values. A new one carrying the full config and loaders is then announced
        // and cached as JSON in MMKV under QfqSdkInfo.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(mConfig.getChannel());
            qfqSdkInfo.setTurn(AdFacade.getTurn2());
            qfqSdkInfo.setAdTurn(AdFacade.getAdTurn2());
            qfqSdkInfo.setAppOpen(ConfigService.getInstance().isAppOpen());
            qfqSdkInfo.setMemberId(AdFacade.getChannelId());
            qfqSdkInfo.setCsjId(AdSdkManager.getInstance().getAppId());
            qfqSdkInfo.setAdPopConfirm(AdFacade.isEnabled());
        }
        // 自己构建 QfqSdkInfo 对象
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        // 是否是debug模式（true/false）
        sdkInfo.setDebug(mConfig.isSelected());
        sdkInfo.setAppId(mConfig.resolveTitle());
        sdkInfo.setAppName(mConfig.getUrl());
        // 应用程序渠道
        sdkInfo.setAppChannel(mConfig.getChannel());
        sdkInfo.setTurn(AdFacade.getTurn2());
        sdkInfo.setAdTurn(AdFacade.getAdTurn2());
        sdkInfo.setAppOpen(ConfigService.getInstance().isAppOpen());
        sdkInfo.setMemberId(AdFacade.getChannelId());
        sdkInfo.setCsjId(AdSdkManager.getInstance().getAppId());
        sdkInfo.setLogEnabled(mConfig.isHidden());
        // teenagerMode and deviceId are written into the config JSON before getJson is read for
        // the custom config below.
        mConfig.putJson("teenagerMode", mConfig.isActive());
        mConfig.putJson("deviceId", AdFacade.getOaid());
        // json其他数据
        sdkInfo.setCustomConfig(mConfig.getJson());
        sdkInfo.setQfqAdLoader(new DefaultAdLoader());
        sdkInfo.setQfqDataLoader(new ConfigLoader());
        sdkInfo.setQfqNetworkLoader(new NetworkLoader());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoader2());
        sdkInfo.setAdPopConfirm(AdFacade.isEnabled());
        // 通知SDK
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    /**
     * 绑定微信信息
     */
    public void bindWechatInfo(Context mContext) {
        // Filled elsewhere with the WeChat profile JSON; the bind flag marks an earlier successful
        // bind.
        String wxInfoDetail = QfqPreferencesUtil.getString(mContext, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(mContext, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo1 = UserCenterViewModel.getInstance().getUserInfo();

        // Already bound both locally and on the loaded user gives state true with no request. A
        // missing or unparseable profile gives state false. Otherwise the profile is posted to
        // share/bindwechat.
        if (bindSuccess && !TextUtils.isEmpty(wxInfoDetail) && userInfo1 != null && userInfo1.isWechatBound()) {
            LoginState.getInstance().setState(true);
            return;
        }
        if (TextUtils.isEmpty(wxInfoDetail)) {
            LoginState.getInstance().setState(false);
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(wxInfoDetail);
        } catch (JSONException e) {
            // A malformed cache entry is only logged, and the null check below turns it into state
            // false.
            e.printStackTrace();
        }
        if (jsonObject == null) {
            LoginState.getInstance().setState(false);
            return;
        }
        // Kept in locals so both callbacks can save them once the request finishes.
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickname = jsonObject.optString("nickname");

        RequestBuilder.postBuilderWithUrl(UrlConfig.getWebBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(mContext))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .send(
                        new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                // This exact server message counts as success: the profile is
                                // saved, state is set true and the bind flag is stored, as in
                                // onSuccess but without refetching the user.
                                if ("该微信号已绑定，无需重复绑定".equals(msg)) {
                                    saveLoginCredentials(headImgUrl, nickname);
                                    LoginState.getInstance().setState(true);
                                    QfqPreferencesUtil.putBoolean(mContext, "login_wx_info_detail_bind_success", true);
                                } else {
                                    // Allows one retry. Example: attempts 0 leads to an increment
                                    // and a second request; if that also fails, attempts is 1, so
                                    // the toast shows and state becomes false. Only resetState and
                                    // logout reset the counter.
                                    if (loginAttempts == 0) {
                                        loginAttempts++;
                                        bindWechatInfo(mContext);
                                    } else {
                                        ToastUtils2.showShort(mContext, msg);
                                        LoginState.getInstance().setState(false);
                                    }
                                }
                                // Every error is reported, including the already-bound message and
                                // one that triggered a retry.
                                QfqStatistics.create("wechatLogin")
                                        .params("login_state", "memberId:" + AdFacade.getChannelId() + " error:" + msg)
                                        .send();
                            }

                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                // The bind is marked done before the user is refetched, so the
                                // next call can return early once the fetched user shows the
                                // WeChat bind.
                                QfqPreferencesUtil.putBoolean(mContext, "login_wx_info_detail_bind_success", true);
                                saveLoginCredentials(headImgUrl, nickname);
                                fetchUserInfo(mContext);
                                LoginState.getInstance().setState(true);
                            }
                        });
    }

    /**
     * 登录成功后保存信息(userInfo:bound weChat nickname,wxAvatarUrl)
     *
     * @param headImgUrl 微信头像地址
     * @param nickname   微信昵称
     */
    private void saveLoginCredentials(String headImgUrl, String nickname) {
        // Edits the cached UserInfo in place; when no user is loaded, nothing is saved.
        if (UserCenterViewModel.getInstance().getUserInfo() != null ){
            UserCenterViewModel.getInstance().getUserInfo().wechatBound = 1;
            UserCenterViewModel.getInstance().getUserInfo().icon = headImgUrl;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo(Context context) {
        // The cached user is replaced only when a non-null body arrives; errors leave it
        // unchanged.
        RequestBuilder.getBuilderWithUrl(UrlConfig.getWebBaseUrl(), "v1/getuser")
                .send(new RequestBuilder.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        super.onSuccess(data);
                        if (data != null) {
                            UserCenterViewModel.getInstance().setUserInfo(data);
                        }
                    }
                });
    }

    /**
     * 微信登录逻辑
     *
     * @param context  Context
     * @param uniOpenId String
     */
    public void loginWithOpenId(Context context, String uniOpenId) {
        // State 4 is set as the request starts; neither callback below changes it.
        loginState = 4;
        JSONObject extras = new JSONObject();
        // openId登录
        AdManager.getAccountApi().loadWithToken(uniOpenId, extras, new AccountApi.AuthCallback() {
            @Override
            public void onFailure(String errorMsg) {
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyCallbacks(false, "用户登陆失败：" + errorMsg);
            }

            @Override
            public void onSuccess(UserProfile userProfile, String userInfoStr) {
                LoginFlags.setRequired(false);
                boolean isBound = false;
                // 解析 userInfoStr
                ApiResponse<UserInfo> response = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                if (response != null && response.model != null) {
                    UserInfo userInfo = response.model;
                    if (userInfo.isWechatBound()) {
                        isBound = true;
                        LoginState.getInstance().setState(true);
                    }
                }
                // 未绑定微信时上传微信信息
                if (!isBound && getConfig().isEnabled()) {
                    bindWechatInfo(context);
                }
                checkMemberFlag();

                // 保存用户信息
                if (response != null && response.model != null) {
                    // The login response user is stored first; the v1/getuser refetch may
                    // overwrite it when it returns.
                    UserCenterViewModel.getInstance().setUserInfo(response.model);
                }
                // 刷新用户信息
                fetchUserInfo(context);
                reportSdkInfo();
                // Callbacks resolve as a success once SDK info is reported, without waiting for
                // the bind or user requests.
                notifyCallbacks(true, null);
            }
        });
    }

    /**
     * 获取微信AppId
     *
     * @param context
     * @return
     */
    public String getWeChatAppId(Context context) {
        // A label already in the config wins. Otherwise the remote nav config's WeChat app id is
        // copied into the config, so later calls reuse it. The result can still be null or empty.
        String rwLabel = mConfig.getLabel();
        if (TextUtils.isEmpty(rwLabel)) {
            RemoteConfig config = ConfigService.getInstance().getNavConfig();
            if (config != null) {
                rwLabel = config.getWeChatAppID();
                mConfig.setLabel(rwLabel);
            }
        }
        return rwLabel;
    }

    /**
     * 静默登录
     *
     * @param context
     */
    public void tryLoginWithCachedOpenId(Context context) {
        // An empty cached openId, which logout also leaves behind, sets state 1 and fails the
        // callbacks without a request.
        String cachedOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(cachedOpenId)) {
            loginState = 1;
            notifyCallbacks(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWithOpenId(context, cachedOpenId);
    }

    /**
     * 隐私政策
     *
     * @param context
     * @return
     */
    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

}
