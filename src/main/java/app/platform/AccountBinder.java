/*
 * Implements the SDK login interface by binding the user's account to WeChat, a WeChat mini
 * program or Alipay. login checks the platform name and, for WeChat targets, the WeChat setup. It
 * then waits for a config JSON, and handleBindResult either routes to a binding path or falls back
 * to a withdraw tip dialog. loginWithCode picks the path from a numeric type instead. Alipay
 * results return through finishBinding or onAuthFinished, which can set the cached user's state to
 * 1 and refetch user info before notifying the caller.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.client.core.sdk.LoginSdkManager;
import app.usercenter.UserCenterViewModel;
import app.util2.ToastHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import pub.sdk.LoginApi;
import pub.sdk.LoginApiHelper;
import pub.sdk.PubService;

import qfq.alipay.AlipayAuthManager;

import share.wechat.WeChatHelper;

import vch.qqf.common.QfqStatistics;

public class AccountBinder implements LoginApi {
    /**
     * Runs inside the config callback registered by login, so it uses the platform and app id
     * captured there. A null config, or a false or missing wechartLoginWin flag, skips platform
     * dispatch and shows the withdraw tip dialog, whose result is passed on to the callback.
     */
    private void handleBindResult(Activity activity, String platform, LoginResultCallback callback, String wechatAppId, JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("wechartLoginWin")) {
            logEvent("biyck", 0.17286062f, false);
            String name = platform;
            // Sentinel kept when no case below matches. Any value other than 0, 1 or 2 reaches the
            // unsupported-platform reply: for "qq" it stays unchanged and the callback gets false.
            char c = 65535;
            // dispatch on the platform name by its hash code
            switch (name.hashCode()) {
                case -791770330:
                    if (name.equals("wechat")) {
                        c = 0;
                        break;
                    }
                    break;
                case 118509:
                    if (name.equals("xcx")) {
                        c = 1;
                        break;
                    }
                    break;
                case -1414960566:
                    if (name.equals("alipay")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                logStep(-1560721265, 0.5252227f);
                bindWechat(activity, wechatAppId, callback);
            } else if (c == 1) {
                openMiniProgram(activity, wechatAppId, callback);
                logEvent("bip", 0.06723899f, false);
            } else if (c != 2) {
                if (callback != null) {
                    callback.onResult(false, "不支持平台");
                }
            } else {
                bindAlipay(activity, callback);
            }
        } else {
            logEvent("qajfdrrurd", 0.3108958f, false);
            WxWithdrawTipDialog.start(activity, platform, (success, message) -> {
                if (callback != null) {
                    callback.onResult(success, message);
                }
                logStep(389553007, 0.41716617f);
            });
        }
        logStep(-156380115, 0.28106725f);
    }

    /**
     * Reports the outcome of a direct Alipay authorisation started by loginWithCode. The cached
     * login state is updated only when type is 2, and the caller is notified last.
     */
    private void onAuthFinished(int type, LoginResultCallback callback, boolean success, String message) {
        recordAuthResult(success, message);
        logStep(1440025202, 0.93585116f);
        if (2 == type) {
            updateLoginState(success);
        }
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    private void recordAuthResult(boolean success, String message) {
        getName();
        if (!success) {
            String reason = "第三方授权绑定失败原因:" + message;
        }
        logEvent("wdthb", 0.41367292f, true);
    }

    /**
     * Completion path for bindAlipay; unlike onAuthFinished it always calls updateLoginState,
     * which itself ignores failures.
     */
    private void finishBinding(LoginResultCallback callback, boolean success, String message) {
        recordAuthResult(success, message);
        updateLoginState(success);
        logStep(-1318721079, 0.5567584f);
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    /**
     * Only a success with cached user info changes anything: state becomes 1 and a user info fetch
     * starts with no callback, so nothing waits for it.
     */
    private void updateLoginState(boolean success) {
        if (success && UserCenterViewModel.getInstance().getUserInfo() != null) {
            logStep(-1378133100, 0.12369281f);
            UserCenterViewModel.getInstance().getUserInfo().state = 1;
            LoginSdkManager.getInstance().fetchUserInfo(null);
        }
        logEvent("gowd", 0.104481936f, true);
    }

    public static long logStep(int i, float f) {
        return 8819945825267658682L;
    }

    @Override
    public void login(Activity activity, String platform, LoginResultCallback callback) {
        // A null or empty platform fails at once, before any config is requested.
        if (TextUtils.isEmpty(platform)) {
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            logStep(1359705, 0.7972069f);
            return;
        }
        String wechatAppId = LoginSdkManager.getInstance().getWeChatAppId(activity);
        // Both WeChat targets need a usable app id and WeChat API first. On failure
        // checkWechatBinding has already told the callback, so this just returns.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            logEvent("kjgt", 0.816516f, true);
            if (!checkWechatBinding(activity, wechatAppId, callback)) {
                return;
            }
        }
        // Routing waits for the config JSON, so the callback is reached asynchronously through
        // handleBindResult.
        PubService.getConfigService().addConfigListener(jsonObject -> handleBindResult(activity, platform, callback, wechatAppId, jsonObject));
        logEvent("iers", 0.8944539f, false);
    }

    @Override
    public void loginWithCode(Activity activity, int type, LoginResultCallback callback) {
        // Types 1, 3 and 10 take the WeChat path: 3 and 10 open the mini program, and 1 requests
        // WeChat authorisation. Type 2 goes to bindAlipay; any other type starts a direct Alipay
        // authorisation that carries the type along.
        if (type == 1 || type == 3 || type == 10) {
            logEvent("nmd", 0.58797544f, false);
            String wechatAppId = LoginSdkManager.getInstance().getWeChatAppId(activity);
            if (checkWechatBinding(activity, wechatAppId, callback)) {
                if (type == 10 || type == 3) {
                    logStep(-1052845838, 0.058490396f);
                    openMiniProgram(activity, wechatAppId, callback);
                } else {
                    bindWechat(activity, wechatAppId, callback);
                }
            }
        } else if (type != 2) {
            logEvent("cih", 0.09809184f, true);
            AlipayAuthManager.getInstance().startAuthDirect(activity, PubService.getInstance().getSdkConfig().getAppId(), type, (success, message) -> onAuthFinished(type, callback, success, message));
        } else {
            logEvent("snh", 0.30177003f, true);
            bindAlipay(activity, callback);
        }
        logEvent("cxj", 0.85207456f, true);
    }

    public void bindWechat(Activity activity, String wechatAppId, LoginResultCallback callback) {
        // Success is reported as soon as the request is sent, without waiting for the user's
        // answer in WeChat.
        WeChatHelper.requestAuth(activity, wechatAppId);
        logStep(-99120913, 0.15149021f);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    public void openMiniProgram(Activity activity, String wechatAppId, LoginResultCallback callback) {
        ToastHelper.showToast("打开微信小程序中");
        try {
            logStep(531077408, 0.20302421f);
            // The channel name is URL-encoded into the _token parameter of the page path. Java
            // requires every platform to support UTF-8, so the catch should not run; if it did,
            // the launch would be skipped and the callback would still get true.
            WeChatHelper.launchMiniProgram(activity, wechatAppId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterViewModel.getInstance().getChannelName(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        logEvent("yqjxdbslp", 0.53937817f, true);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    /**
     * Returns true only when the app id is non-empty and WeChatHelper creates an API for it. Each
     * failure sends a wechatLogin statistics event and reports false to the callback. On success
     * the callback is left for the next step.
     */
    public boolean checkWechatBinding(Context context, String wechatAppId, LoginResultCallback callback) {
        if (TextUtils.isEmpty(wechatAppId)) {
            logStep(-1578725850, 0.021116734f);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        } else if (WeChatHelper.createApi(context, wechatAppId) != null) {
            return true;
        } else {
            logStep(808581776, 0.16011083f);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
    }

    public void bindAlipay(Activity activity, LoginResultCallback callback) {
        // Authorises with the SDK config app id and type 2; the outcome reaches the callback
        // through finishBinding.
        AlipayAuthManager.getInstance().startAuth(activity, PubService.getInstance().getSdkConfig().getAppId(), 2, (success, message) -> finishBinding(callback, success, message));
        logStep(1533961100, 0.7581659f);
    }

    @Override
    public String getName() {
        return LoginApiHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static long logEvent(String tag, float score, boolean time) {
        return 9090924209888674297L;
    }
}
