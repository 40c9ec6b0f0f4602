/*
 * Lets an H5 game's JavaScript call native actions: ads, popups, pages, toasts, HTTP requests and
 * location lookups. Each @JsExport method parses the string arguments from JS, starts the action,
 * and reports outcomes back through the shared JsSender under fixed event names such as
 * "openVideoAd" or "popWindowClose". Results that arrive later come back in one of two ways:
 * through callback objects (VideoAdCallback, FullVideoAdCallback, lambdas) that call into this
 * bridge, or as EventBus events for other listeners. Most entry points check isActivityDestroy
 * first and then either reply with a failure or return, so no work starts on a destroyed Activity.
 */
package game.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import ads.core.loader.helper.AdLoaderHelper;

import app.ads.AdEventDispatcher;
import app.ads.AdListeners;

import annotation.JsExport;

import ads.feed.binding.AdRequestConfig;

import app.bridge3.WebBridgeActivityHelper;

import com.adsdk.reward.data.model.CacheAdInfo;

import org.greenrobot.eventbus.EventBus;

import app.ads9.AdFacade;

import net.jalvovia.HttpClientManager;

import app.loading2.LoadingView;
import app.loading2.OverlayView;

import app.location.LocationHelper;
import app.location.NativeCallHandler;

import ads.AdManager;
import ads.AdRequester;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.web.MyWebViewActivity;

import app.bridge2.JsSender;

import pub.sdk.PubService;

import app.system.IntentLauncher;
import app.ads8.JsonUtils;
import app.system.RandomKeyGenerator;

import app.ads6.ToastUtils2;

import app.ui3.ViewBuilder;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 游戏桥接类(h5游戏用于js 和 原生之间的交互)，供h5开发人员调用。
 */
public class EgretJsEventBridge extends WebBridgeActivityHelper {
    /**
     * Kept here as well as passed to super, because every reply to JS goes through it. Each send
     * is null-checked, so with a null sender all replies are silently dropped.
     */
    private JsSender jsBridge;
    /**
     * Used only as the log tag in openMixVideoAd.
     */
    private final String eventName = "EgretJsEvent";

    public EgretJsEventBridge(Activity activity, JsSender jsBridge) {
        super(activity, jsBridge);
        this.jsBridge = jsBridge;
    }

    //打开弹窗
    @JsExport
    public void openPopV3Window(String param) {
        // On a destroyed Activity or an empty param, JS receives "popWindowOnError" with an empty
        // payload instead of a later "popWindowClose".
        if (isActivityDestroy() || TextUtils.isEmpty(param)) {
            if (jsBridge != null) {
                jsBridge.sendToJs("popWindowOnError", "");
            }
            return;
        }
        JSONObject o = null;
        // Malformed JSON is only logged: o stays null, so the defaults dialogType 0 and fromUrl ""
        // are used, while the raw param string is still passed to the loader.
        try {
            o = new JSONObject(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int dialogType = 0;
        if (o != null) {
            dialogType = o.optInt("dialogType");
        }
        String fromUrl = "";
        if (o != null) {
            fromUrl = o.optString("fromUrl", "");
        }

        // Copied into a final local for the lambda so the close result is echoed with the same
        // fromUrl. For example, {"dialogType":3,"fromUrl":"abc"} calls loadPopWindow(activity,
        // "abc", 3, param, cb), and on close JS gets popWindowClose(result, "abc").
        final String finalFromUrl = fromUrl;
        AdLoaderHelper.loadPopWindow(getActivity(), fromUrl, dialogType, param, result -> EgretJsEventBridge.this.closePopWindow(finalFromUrl, result));
    }

    //激励视频广告
    @JsExport
    public void openVideoAd(String placementId, String isPortrait) {
        // Failure reply is "openVideoAd" with "0" and a null callback param, the same shape a
        // loader failure produces.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        // Only the exact string "0" sets vertical; "1", null or anything else gives false. The
        // result comes back through VideoAdCallback into onVideoAdResult.
        AdLoaderHelper.loadRewardedVideo(this.getActivity(), new AdRequestConfig().setPlacementId(placementId)
                        .setVertical("0".equals(isPortrait))
                , new VideoAdCallback(this));

    }

    //全屏视频
    @JsExport
    public void openFullVideoAd(String placementId, String isPortrait) {
        // Full-screen results use the same "openVideoAd" event as rewarded video, so JS cannot
        // tell the two apart by event name.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        AdLoaderHelper.loadFullScreenVideo(this.getActivity(), new AdRequestConfig().setPlacementId(placementId)
                        .setVertical("0".equals(isPortrait))
                , new FullVideoAdCallback(this));

    }

    /**
     * Both this and notifyFullVideoAdResult end in the same three-argument "openVideoAd" message.
     */
    private void notifyVideoAdResult(boolean suc, String callBackParam) {
        sendToJs4OpenVideoAdResult(suc, callBackParam);
    }

    private void notifyFullVideoAdResult(boolean suc, String callBackParam) {
        sendToJs4OpenVideoAdResult(suc, callBackParam);
    }

    /**
     * Three-argument form: event name, a null second argument, the "1"/"0" flag, then the callback
     * param. The mixed-ad path uses the overload below, which adds an ad code id and an ad type.
     */
    private void sendToJs4OpenVideoAdResult(boolean suc, String callBackParam) {
        if (jsBridge != null) {
            jsBridge.sendToJs("openVideoAd", null, suc ? "1" : "0", callBackParam);
        }
    }

    //插屏广告
    @JsExport
    public void openInteractionAd(String params) {

        // The builder carries adCode as its title, interactionType as its count (default 2) and
        // the launchActivity flag.
        final ViewBuilder viewBuilder = new ViewBuilder(getActivity());
        boolean isFullAd = false;
        // If parsing fails, the builder keeps its defaults and isFullAd stays false, so the
        // shareFile path is taken.
        try {
            JSONObject jsonObject = new JSONObject(params);
            String adCode = jsonObject.optString("adCode");
            viewBuilder.setTitle(adCode);
            int i = jsonObject.optInt("interactionType", 2);
            viewBuilder.setCount(i);
            boolean launchActivity = jsonObject.optBoolean("launchActivity", false);
            viewBuilder.setLaunchActivity(launchActivity);
            isFullAd = jsonObject.optBoolean("isFullAd", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only onResponse reaches JS, as "openInteractionAdResult". Clicks and shows are passed to
        // AdEventDispatcher with the listener itself as the argument.
        AdListeners.AdClickListener listener = new AdListeners.AdClickListener() {
            @Override
            public void onResponse(boolean success) {
                sendToJs4OOpenInteractionAdResult(success);
            }

            @Override
            public void onAdClicked() {
                AdEventDispatcher.onAdClickEvent(this);
            }

            @Override
            public void onAdShow() {
                AdEventDispatcher.onAdShowEvent(this);
            }

            @Override
            public void onError(int code, String msg) {
                String a = "openInteractionAd error:" + msg;
            }
        };
        // isFullAd selects loadFullInteraction; otherwise shareFile on the same service receives
        // the same builder and listener.
        if (isFullAd) {
            PubService.getShareService().loadFullInteraction(viewBuilder, listener);
        } else {
            PubService.getShareService().shareFile(viewBuilder, listener);
        }

    }

    private void sendToJs4OOpenInteractionAdResult(boolean isJuHe) {
        if (jsBridge != null) {
            jsBridge.sendToJs("openInteractionAdResult", null, isJuHe ? "1" : "0");
        }
    }

    //弹窗关闭回调
    private void closePopWindow(String fromUrl, String result) {
        // Argument order is result first, then fromUrl.
        if (jsBridge != null) {
            jsBridge.sendToJs("popWindowClose", null, result, fromUrl);
        }
    }

    //获取用户定位地址
    @JsExport
    public String getLocationAddress() {
        // An empty string means no address is available from this call.
        if (isActivityDestroy()) {
            return "";
        }
        // A cached address is returned at once. Only when none is stored does the permission,
        // settings and fetch flow start, and that flow always returns "", so a freshly fetched
        // address is never the return value of this call.
        String address = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (!TextUtils.isEmpty(address)) {
            return address;
        }
        // There are three cases. Without permission, it requests permission with 10010. With
        // permission but location turned off, it shows a toast and opens settings with 10011. With
        // both, it starts fetchLocationAddress.
        if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
            if (LocationHelper.getInstance().isLocationEnabled(getContext())) {
                LocationHelper.getInstance().fetchLocationAddress(getActivity());
                return "";
            } else {
                ToastUtils2.showShort(getContext(), "请开启定位服务！");
                LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);
            }
        } else {
            LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
        }
        return "";

    }

    @JsExport
    public String getFromUrl() {
        // Each call returns whatever RandomKeyGenerator.getRandomKey yields; no URL is read.
        return RandomKeyGenerator.getRandomKey();
    }

    @JsExport
    public void httpRequest(String str) {
        // str is JSON mapped onto EgretRequest; if the mapping yields null, no request is made and
        // no response event is posted.
        EgretRequest egretRequest = JsonUtils.fromJson(str, EgretRequest.class);
        if (egretRequest != null) {
            // Read before the asynchronous request starts, so the response carries the call id
            // current at call time even if the field changes before the response arrives.
            String funId = NativeCallHandler.forwardedCallId;
            // The response is serialised back to JSON and posted on EventBus as a JsResponseEvent
            // named "httpRequest" with that funId; this bridge does not send it to JS itself.
            HttpClientManager.getInstance().execute(egretRequest, egretResponse -> EventBus.getDefault().post(new JsResponseEvent("httpRequest", JsonUtils.toJson(egretResponse)).setFunId(funId)));

        }
    }

    //打开webView
    @JsExport
    public void openWebModuleWithType(String type, String url, String param) {
        if (isActivityDestroy()) {
            return;
        }
        // Type "0" opens MyWebViewActivity with the url and an optional page config. Any other
        // type is parsed as an int and passed to AdFacade.showReward; for example, "2" gives
        // showReward(2, url, param, activity).
        if ("0".equals(type)) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(param)) {
                intent.putExtra("ext_webView_pageconfig", param);
            }
            IntentLauncher.startActivity(getActivity(), intent);
            return;
        }

        AdFacade.showReward(Integer.parseInt(type), url, param, getActivity());
    }

    @Override
    public void bindAuthPlatformResult(boolean success, String platform) {
        if (jsBridge != null) {
            jsBridge.sendToJs("afterBindAuthPlatform", null, success ? "1" : "0", platform);
        }
    }

    @JsExport
    public void fetchAbTest(String abTest) {
        // Only non-empty all-digit strings are accepted. For example, "12" gives
        // requestConfigByType(12), while "-1" or "abc" is ignored and gets no reply.
        if (!TextUtils.isEmpty(abTest) && TextUtils.isDigitsOnly(abTest)) {
            PubService.getConfigService().requestConfigByType(Integer.valueOf(abTest), result -> onAbTestFetched(abTest, result));
        }
    }

    private void onAbTestFetched(String key, String result) {
        if (jsBridge != null) {
            // The key is echoed back so JS can match each result to its request.
            jsBridge.sendToJs("fetchAbTest", key, result);
        }
    }

    @JsExport
    public void showToastWithType(String type, String param) {
        if (isActivityDestroy()) {
            return;
        }
        // "1" shows param as a short toast. "2" and "3" attach a new LoadingView to the content
        // root and show state 2 or 3. Any other type does nothing.
        switch (type) {
            case "1":
                ToastUtils2.showShort(this.getContext(), param);
                break;
            case "2":
            case "3":
                // Returns quietly when there is no window, decor view or content root to attach
                // to.
                if (getActivity().getWindow() == null || getActivity().getWindow().getDecorView() == null) {
                    return;
                }
                ViewGroup group = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (group == null) {
                    return;
                }
                OverlayView loadingView = new LoadingView();
                loadingView.attach(group);
                loadingView.showState(Integer.valueOf(type));
                break;
        }
    }


    //游戏初始化完成回调
    @JsExport
    public String onLoadGameFinished() {
        // Posted sticky so subscribers that register after this call still receive it. "{}" is
        // returned to JS as an empty JSON object.
        EventBus.getDefault().postSticky(new InitGameFinishEvent());
        return "{}";
    }


    //按钮返回监听回调
    @JsExport
    public void onKeyBackPress(String param) {

        // Only "1" maps to true; any other value, including null, maps to false.
        EventBus.getDefault().post(new KeyBackPressEvent("1".equals(param)));
    }

    /**
     * Public entry point reached from VideoAdCallback.onResponse.
     */
    public void onVideoAdResult(boolean what, String arg) {
        notifyVideoAdResult(what, arg);
    }

    /**
     * Public entry point reached from FullVideoAdCallback.onResponse.
     */
    public void onFullVideoAdResult(boolean what, String arg) {
        notifyFullVideoAdResult(what, arg);
    }


    @JsExport
    public void openMixVideoAd(String param, String adName) {
        if (isActivityDestroy()) {
            // Mixed-ad failures use the five-argument overload with type -1.
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        // A null requester means no mixed loader could be built; this is logged and reported as a
        // failure.
        AdRequester mixRequester = AdManager.getInstance().createMixLoader(getActivity(), param, adName);
        if (mixRequester == null) {
            Log.e(eventName, "无法获取MixAdLoader");
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        // Only onError and onAdClose report to JS. Success is sent when the ad closes, carrying
        // the code id and type of the ad that was actually shown.
        mixRequester.loadAd(new AdRequester.RewardListener() {
            @Override
            public void onError(int code, String msg) {
                String a = "loadMixVideo onError:" + msg;
                sendToJs4OpenVideoAdResult(false, null, -1);

            }

            @Override
            public void onAdShow(String adn) {
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onAdClose(CacheAdInfo ad) {
                String a = "loadMixVideo adClose:" + QfqStringUtil.toJson(ad);

                sendToJs4OpenVideoAdResult(true, ad.getRealShowAdCodeId(), ad.getShowAdType());

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * Extends the three-argument message with the ad code id and the type as a string; a failure,
     * for example, sends "0", null, "-1".
     */
    private void sendToJs4OpenVideoAdResult(boolean suc, String adCodeId, int adnType) {
        if (jsBridge != null) {
            jsBridge.sendToJs("openVideoAd", null, suc ? "1" : "0", adCodeId, String.valueOf(adnType));
        }
    }
}
