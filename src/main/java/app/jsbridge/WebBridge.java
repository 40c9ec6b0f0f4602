/*
 * Abstract JavaScript bridge that lets a web page drive native ad loading and caching, account
 * binding, screen navigation, back-press handling and device queries, delegating to a WebViewHost.
 * Many entry points post to the host activity's UI thread through invokeWithActivity, which drops
 * the action when the activity reference is cleared or the activity is finishing or destroyed.
 * Others check isActivityGone first or call straight through. Results reach the page as JavaScript
 * strings via runJavaScript, with free-text values passed through escapeJsString. Binding flows
 * converge on startAuthBind, which registers the page's callback name with the host before
 * starting the login service.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.ads3.AdSdkManager;
import app.ads6.AdCacheUtil;
import app.ads6.ToastUtils2;
import app.ads9.AdFacade;
import app.client.core.sdk.LoginSdkManager;
import app.qfq.ui.PermissionActivity;
import app.util2.ChannelUtils;
import app.ui3.ViewBuilder;

import app.client.core.info.InfoActivity;

import ads.core.loader.helper.AdLoaderHelper;

import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.ui.setting.UserSettingActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import pub.sdk.PubService;

import share.wechat.LoginState;

import update.UpdateChecker;

import webhost.WebViewHost;

import webview.BaseJsBridge;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class WebBridge extends BaseJsBridge {
    /**
     * JSON built by the first getDeviceInfo call and returned unchanged afterwards; null or empty
     * means not built yet.
     */
    private String cachedDeviceInfo;
    /**
     * Receives advert requests, JavaScript to run and back-press or bind registrations; some
     * methods null-check it, others call it directly.
     */
    private WebViewHost webHost;

    public WebBridge(Activity a, WebViewHost webviewHost) {
        super(a);
        this.webHost = webviewHost;
    }

    public WebBridge(Fragment f, WebViewHost webviewHost) {
        super(f.getActivity(), f);
        this.webHost = webviewHost;
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(final String ad) {
        this.invokeWithActivity(activity -> {
            AdvertViewModel advert = null;
            // A payload starting with '{' is parsed as an AdvertViewModel; other text, or JSON
            // that yields no model, is taken as a bare ad type, e.g. "banner" becomes a model with
            // adType "banner". In both cases closeAdvert is set so the host closes rather than
            // shows.
            if (ad.trim().startsWith("{")) {
                advert = QfqStringUtil.fromJson(ad, AdvertViewModel.class);
            }
            if (advert == null) {
                advert = new AdvertViewModel();
                advert.adType = ad;
            }
            advert.closeAdvert = true;
            webHost.showAdvert(advert);
        });
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(final String param) {
        final AdvertViewModel advert = QfqStringUtil.fromJson(param, AdvertViewModel.class);
        // Unlike closing, showing needs JSON with both adCode and adType; anything else returns
        // without telling the page.
        if (advert == null || TextUtils.isEmpty(advert.adCode) || TextUtils.isEmpty(advert.adType)) {
            return;
        }
        this.invokeWithActivity(activity -> webHost.showAdvert(advert));
    }

    /**
     * 显示广告面板
     */
    @JavascriptInterface
    public void showPodAd(String pos) {
        // Checked on the calling thread, since this method and loadIntAd call the loader directly
        // instead of posting to the UI thread.
        if (isActivityGone()) {
            return;
        }
        AdLoaderHelper.preloadAd(getActivity(), pos, true);
    }

    /**
     * 加载并显示插屏广告
     */
    @JavascriptInterface
    public void loadIntAd(String idx, String pos, String renderType) {
        if (isActivityGone()) {
            return;
        }
        // idx must be decimal integer text, or Integer.valueOf throws NumberFormatException;
        // renderType gives true only for "true" in any letter case, anything else including null
        // gives false.
        AdLoaderHelper.loadInteractionAdSimple(getActivity(),
                Integer.valueOf(idx),
                pos,
                Boolean.valueOf(renderType));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Binds with the "wechat" platform and the dialog flag on, with no page callback name.
        this.invokeWithActivity(new ActivityAction() {
            @Override
            public void onActivity(Activity activity) {
                WebBridge.this.wechatLogin(activity);
            }
        });
    }

    /**
     * 仅拉起绑定微信授权,不拉起提现弹窗
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Same platform but with showDialog false, which makes startAuthBind use loginWithCode
        // instead of login.
        this.invokeWithActivity(activity -> WebBridge.this.bindWechatOnlyInternal(activity));
    }

    private void bindWechatOnlyInternal(Activity activity) {
        this.startAuthBind(activity, "wechat", false, null);
    }

    /**
     * 绑定登录授权
     */
    @JavascriptInterface
    public void bindAuthPlatform(final String platform) {
        this.invokeWithActivity(activity -> {
            bindAuthPlatformInternal(platform, activity);
        });
    }

    @JavascriptInterface
    public void bindWechatV2(final String param) {
        this.invokeWithActivity(activity -> bindWechatFromJson(param, activity));
    }

    /**
     * Both early exits report "0" and a message to the page's afterBindAuthPlatform, so a missing
     * login service or an empty platform still gets an answer.
     */
    private void bindAuthPlatformInternal(String platform, Activity activity) {
        if (PubService.getLoginService() == null) {
            //没有配置认证服务
            this.webHost.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            this.webHost.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // "wechat" and "xcx" go through startAuthBind so that the callback name is registered.
        // Other platforms report back through bindAuthPlatformResult.
        switch (platform) {
            case "wechat":
            case "xcx":
                startAuthBind(activity, platform, true,
                        "afterBindAuthPlatform");
                break;
            default:
                // Platforms other than "wechat" and "xcx" do not register a callback name with the
                // host.
                PubService.getLoginService().login(activity, platform, (success, msg) ->
                        WebBridge.this.bindAuthPlatformResult(success, msg));
                break;
        }
    }

    private void wechatLogin(Activity activity) {
        startAuthBind(activity, "wechat", true, null);
    }

    /**
     * Malformed JSON is logged and treated as absent: platform defaults to "wechat",
     * showWithdrawDialog to true and the callback name to null. With valid JSON lacking funName,
     * optString yields an empty string rather than null. Example:
     * {"platform":"xcx","showWithdrawDialog":false,"funName":"cb"} registers "cb" and runs
     * loginWithCode with type 3.
     */
    private void bindWechatFromJson(String param, Activity activity) {
        JSONObject json = null;
        try {
            json = new JSONObject(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platform = json != null ? json.optString("platform", "wechat") :
                "wechat";
        boolean showDialog = json != null ? json.optBoolean("showWithdrawDialog", true) : true;
        startAuthBind(activity, platform, showDialog, json != null ? json.optString("funName") : null);
    }


    /**
     * Registers funName with the host before login starts, so the host knows which page function
     * belongs to this bind; a null name is passed on as is. An empty platform becomes "wechat".
     * With showDialog the platform name goes to login; without it loginWithCode runs with type 3
     * for "xcx" and 1 for any other platform. Both callbacks toast the message and clear
     * LoginState on failure; nothing is sent to the page from here.
     */
    public void startAuthBind(Activity activity, String platform, boolean showDialog, String funName) {
        if (this.webHost != null) {
            this.webHost.registerBindWechatListen(funName);
        }
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        if (showDialog) {
            PubService.getLoginService().login(activity, platform,
                    (success, msg) -> {
                        ToastUtils2.showShort(activity, msg);
                        if (!success) {
                            LoginState.getInstance().setState(false);
                        }
                    });
        } else {
            int type = 1;
            if ("xcx".equals(platform)) {
                type = 3;
            }
            //只是绑定授权,不处理提现逻辑
            PubService.getLoginService().loginWithCode(activity, type, (success, msg) -> {
                ToastUtils2.showShort(activity, msg);
                if (!success) {
                    LoginState.getInstance().setState(false);
                }
            });
        }
    }

    /**
     * activity是否非法,不能展示
     */
    public boolean isActivityGone() {
        // A held fragment takes precedence; otherwise a cleared activity reference counts as gone.
        if (fragmentRef.get() != null) {
            return (fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing());
        } else {
            return activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }

    }

    public Activity getActivity() {
        // May return null when the fragment is detached or the activity reference has been
        // cleared.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    public Context getContext() {
        // Falls back to the application context of the activity, which must still be referenced.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * msg goes through String.valueOf, so null arrives as the text "null"; e.g. success with msg
     * a"b runs afterBindAuthPlatform("1","a\"b").
     */
    public void bindAuthPlatformResult(boolean success, String msg) {
        this.webHost.runJavaScript(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                success ? "1" : "0", escapeJsString(String.valueOf(msg))));
    }

    /**
     * 转义后可放入JavaScript双引号字符串字面量
     */
    protected static String escapeJsString(String value) {
        // Null becomes the empty string.
        if (value == null) {
            return "";
        }
        // Extra capacity of 16 leaves room for a few escapes before the builder grows.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '<':
                case '>':
                case '%':
                case '&':
                case '\u2028':
                case '\u2029':
                    sb.append(String.format("\\u%04X", (int) c));
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }


    @JavascriptInterface
    public String getAdPlatformStr() {
        // Returns an empty string when no ad config has been loaded.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        return adConfig == null ? ""
                : adConfig.getPlatform_str();
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // Built once per bridge; later calls return the same JSON even if the screen metrics
        // change.
        if (!TextUtils.isEmpty(cachedDeviceInfo)) {
            return cachedDeviceInfo;
        }
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("manufacturer", Build.MANUFACTURER);
        valueMap.put("brand", Build.BRAND);
        valueMap.put("model", Build.MODEL);
        valueMap.put("device", Build.DEVICE);
        valueMap.put("supportAbi", Build.SUPPORTED_ABIS);
        valueMap.put("screenHeight", Integer.valueOf(QfqDensityUtil.getScreenHeight(activityRef.get())));
        valueMap.put("screenWidth", Integer.valueOf(QfqDensityUtil.getScreenWidth(activityRef.get())));
        valueMap.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        valueMap.put("notchBarHeight", AdFacade.getStatusBarHeight(this.activityRef.get()));
        valueMap.put("isNotch", AdFacade.hasNotch(this.activityRef.get()));

        valueMap.put("debug", LoginSdkManager.getInstance().getConfig().isDebug());
        valueMap.put("channel", LoginSdkManager.getInstance().getConfig().getChannel());
        // reallyChannel is filled from AdFacade.getUserId, not from a channel source.
        valueMap.put("reallyChannel", AdFacade.getUserId());
        valueMap.put("umengChannel", ChannelUtils.getChannel(this.getContext()));
        valueMap.put("checkedPrivacyChannel", LoginSdkManager.getInstance().getConfig().isPrivacyChecked());

        cachedDeviceInfo = QfqStringUtil.toJson(valueMap);
        return cachedDeviceInfo;
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        // The host callback runs on the UI thread and is skipped when no host is set;
        // registerOnBackPressedListen below works the same way.
        this.invokeWithActivity(activity -> WebBridge.this.finishBackPressed(activity));
    }

    private void finishBackPressed(Activity activity) {
        if (this.webHost != null) {
            this.webHost.onBackPressedFinished();
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        this.invokeWithActivity(activity -> WebBridge.this.registerBackListener(activity));
    }

    private void registerBackListener(Activity activity) {
        if (this.webHost != null) {
            this.webHost.registerOnBackPressedListen();
        }
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int position, final String webUrl, final String huahuaType) {
        if (isActivityGone()) {
            return;
        }
        // Position 0 opens the page through openCustomWeb with the web service's target activity,
        // directly on the calling thread; any other position goes to AdFacade.showReward on the UI
        // thread.
        if (position == 0) {
            openCustomWeb(webUrl, huahuaType, PubService.getWebService().getTargetActivity());
        } else {
            this.invokeWithActivity(activity -> WebBridge.this.openWebModule(position, webUrl, huahuaType, activity));
        }
    }

    private void openWebModule(int position, String url, String openType, Activity activity) {
        // Passes getActivity(), which is the fragment's activity when a fragment is held.
        AdFacade.showReward(position, url, openType, getActivity());
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String ext) {
        this.openCustomWeb(url, ext, PubService.getWebService().getTargetActivity());
    }

    /**
     * 打开底部tabactivity
     */
    @Override
    @JavascriptInterface
    public void switchTab(final String activityName) {
        this.invokeWithActivity(activity -> {
            openNativeTab(activityName, activity);
        });
    }

    @JavascriptInterface
    public void openActivity(String activityName, String param) {
        // Delegates to switchTab, so the same name matching and UI-thread posting apply.
        this.switchTab(activityName);
    }

    /**
     * 调用网页的openVideoAd
     */
    private void loadVideoAd(final boolean showRemind, final String codeKey) {
        // Runs openVideoAd(flag, "code") in the page, with flag 1 when showRemind is true; e.g.
        // (true, "abc") runs openVideoAd(1, "abc"). onAuthResponse fills these slots with the
        // success flag and message.
        if (this.webHost != null) {
            webHost.runJavaScript(String.format("openVideoAd(%d, \"%s\")",  showRemind ? 1 : 0, escapeJsString(codeKey)));
        }
    }

    /**
     * Exceptions while starting a screen are swallowed, so the page gets no failure notice.
     */
    private void openNativeTab(String activityName, Activity activity) {
        try {
            if (TextUtils.isEmpty(activityName)) {
                return;
            }
            // 以Activity结尾的名称先做Base64编码再匹配
            String ret = activityName;
            if (activityName.endsWith("Activity")) {
                // getBytes uses the default charset, which is UTF-8 on Android.
                ret = Base64Utils.encode(activityName.getBytes());
            }
            switch (ret) {
                case "QFQ_SETTING":
                    startActivity(new Intent(this.getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(this.getContext(), InfoActivity.class));
                    break;
                case "gdif4":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    startActivity(new Intent(this.getContext(), PermissionActivity.class));
                    break;
                default:
                    // Unmatched names, including ones that were encoded, are stored as originally
                    // given, not as their encoding.
                    BottomTabManager.getInstance().putValue(activityName);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 加载视频和看视频弹窗
     */
    @JavascriptInterface
    public void openMixVideoAd(final String codeKey, final String title) {
        this.invokeWithActivity(activity -> WebBridge.this.openMixVideo(codeKey, title, activity));
    }

    private void openMixVideo(String codeKey, String title, Activity activity) {
        // AuthCallbackAdapter routes the share result back to onAuthResponse, which runs
        // openVideoAd in the page.
        PubService.getShareService().authorizeShare(
                new ViewBuilder(activity).setTitles(codeKey, title
                ), new AuthCallbackAdapter(this));
    }

    public void onAuthResponse(boolean success, String msg) {
        loadVideoAd(success, msg);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Same value getDeviceInfo reports as notchBarHeight, but read fresh on each call instead
        // of cached.
        return AdFacade.getStatusBarHeight(this.activityRef.get());
    }

    /**
     * 获取用户注册了几天
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdFacade.getDaysSinceRegister();
    }

    @JavascriptInterface
    public void logout(String broadCast) {
        if (this.isActivityGone()) {
            return;
        }
        // Passes true only when the argument is exactly "1"; null or any other text passes false.
        LoginSdkManager.getInstance().logout(this.getActivity(), "1".equals(broadCast));
    }

    public void startActivity(Intent intent) {
        // Prefers the fragment; when neither reference is set the intent is silently dropped.
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            this.fragmentRef.get().startActivity(intent);
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().startActivity(intent);
        }
    }

    @Override
    public void invokeWithActivity(final ActivityAction ia) {
        Activity activity = null;
        if (this.activityRef != null) {
            activity = this.activityRef.get();
        }
        if (activity != null && ia != null) {
            final Activity activity2 = activity;
            activity.runOnUiThread(() -> {
                if (activity2.isFinishing() || activity2.isDestroyed()) {
                    return;
                }
                if (ia != null) {
                    ia.onActivity(activity2);
                }
            });
        }
    }

    @JavascriptInterface
    public void checkUpdate() {
        this.invokeWithActivity(activity -> {
            UpdateChecker.getInstance().checkUpdate(activity, true);
        });
    }

    @JavascriptInterface
    public void cacheVideo(String codeKey) {
        // Cache loads run directly on the calling thread with getActivity(), not through
        // invokeWithActivity.
        AdCacheUtil.loadVideoAd(
                getActivity(), codeKey);
    }

    @JavascriptInterface
    public void cacheInteraction(String codeKey) {
        AdCacheUtil.loadInteractionAd(
                getActivity(), codeKey);
    }

    @JavascriptInterface
    public void cacheFeed(String codeKey) {
        AdCacheUtil.loadFeedAd(
                getActivity(), codeKey);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoCode, String fullCode) {
        // Preloads two ads at once: a video ad under videoCode and a full-screen ad under
        // fullCode.
        AdCacheUtil.loadVideoAd(
                getActivity(), videoCode);
        AdCacheUtil.loadFullScreenAd(
                getActivity(), fullCode);
    }

    @JavascriptInterface
    public void cacheFullscreen(String codeKey) {
        AdCacheUtil.loadFullScreenAd(
                getActivity(), codeKey);
    }

}
