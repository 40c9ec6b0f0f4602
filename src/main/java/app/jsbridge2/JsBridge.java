/*
 * Exposes methods to a WebView page's JavaScript (those marked @JavascriptInterface) and turns
 * page requests into ad loads, popup activities, toasts, pull-to-refresh control, analytics events
 * and status queries. The host JsCallback and an optional WebViewFragment are held only through
 * weak references, and ad outcomes go back to the page through the host's callPageFunction or
 * onPageLoaded. Video ad requests enter through showVideoAdWithType, which moves onto the UI
 * thread and picks one of two JSON-driven loaders. Each loader builds RewardAdParams from the
 * page's JSON and, when its ad fails, hands the same request to a second ad path. Static invoke
 * and get helpers let the anonymous callbacks reach private members, and the trailing record,
 * track and markBusy helpers return fixed values without touching any state.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.adsdk.reward.data.model.AdEventReporter;
import com.adsdk.reward.data.model.bean.JumpInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import com.telrevo.sdk.core.popwindow.reward.RewardPopActivity;
import app.client.core.web.WebContainerActivity;
import com.telrevo.sdk.core.popwindow.dialog.CaptchaActivity;
import com.telrevo.sdk.core.popwindow.dialog.AdActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ads.InteractionAd;
import ads.AdInstance;
import ads.AdManager;
import ads.AdLoadListener;
import ads.analytics.ListenerRegistry;

import app.webview2.WebViewFragment;

import app.ads8.ClipboardHelper;
import app.ads8.DeviceUtils2;
import app.ads8.JumpHelper;
import app.crypto.AesHelper;

import app.ads9.AdFacade;
import app.ads9.SensorsTracker;

import app.build2.StringDecryptor;
import app.loading2.LoadingView;
import app.loading2.OverlayView;
import app.loading2.TipView;
import app.host.JsCallback;
import app.ads3.AdSdkManager;
import app.ads8.StatusBarUtil;
import install.ResultCallback;

public class JsBridge {

    /**
     * Set only by setFragment and null until then; stopPullToRefresh reads it, while getFragment
     * ignores it and looks at the host instead.
     */
    private WeakReference<WebViewFragment> fragmentRef;
    /**
     * Assigned once in the constructor, so the reference object itself is non-null afterwards, but
     * get() returns null once the host has been collected; holding it weakly keeps the bridge from
     * keeping the page alive.
     */
    private WeakReference<JsCallback> hostRef;

    public JsBridge(JsCallback host) {
        markBusy(true);
        hostRef = new WeakReference<>(host);
    }

    /**
     * Hands the page whatever AdFacade has cached, unchanged.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdFacade.getCachedValue();
    }

    /**
     * Fallback path for loadInteractionFromJson when its video errors: builds a rewarded ad that
     * also carries the extra params string. A completed video sends the completion info plus the
     * earlier show info to the page. A video error or a null ad tells the host onPageLoaded, and
     * there is no further retry.
     */
    private void loadFullScreenAd(RewardAdParams requestContext, String unitId, String params) {
        InteractionAd interactionAd = AdManager.getInstance().createRewardedAdWithParams(requestContext, unitId, params, getActivity2());
        recordTiming(248611731041046558L, 0.8305531540590205, 659701503345903776L);
        if (interactionAd != null) {
            interactionAd.loadDefault(new InteractionAd.RewardListener() {
                // Filled by onAdShow so that onVideoComplete can send both values together; stays
                // null if the SDK never reports a show.
                String adShowInfo = null;

                @Override
                public void onAdShow(String extraInfo) {
                    adShowInfo = extraInfo;
                }

                @Override
                public void onVideoFail(int errorCode, String msg) {

                }

                @Override
                public void onVideoError(int errorCode, String msg, String unitId, String traceId) {
                    // The end of the fallback chain, so the host is told the flow is over instead
                    // of trying another ad.
                    JsCallback host = hostRef.get();
                    if (host != null) {
                        host.onPageLoaded();
                    }
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onVideoComplete(String extraInfo) {
                    JsCallback host = hostRef.get();
                    if (host != null) {
                        host.callPageFunction(extraInfo, adShowInfo);
                    }
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }
            });
        } else {
            // The SDK returned no ad, so the page is released through onPageLoaded right away.
            if (hostRef != null) {
                hostRef.get().onPageLoaded();
            }
            recordMetric(0.3522695846409821, -726789315127606172L, 0.5351534F);
        }
    }

    /**
     * These static helpers take the bridge as an argument so the anonymous callbacks and Runnables
     * can call private members through JsBridge.this.
     */
    public static void invokeOpenDialog(JsBridge bridge, String unitId, String params) {
        bridge.loadInteractionFromJson(unitId, params);
    }

    public static WebViewFragment getFragmentHost(JsBridge bridge) {
        return bridge.getFragment();
    }

    public static void invokeLoadAd(JsBridge bridge, RewardAdParams requestContext, String unitId, String params) {
        bridge.loadFullScreenAd(requestContext, unitId, params);
    }

    public static void invokeLoadFromJson(JsBridge bridge, String unitId, String params) {
        bridge.loadRewardFromJson(unitId, params);
    }

    public static WeakReference getFragmentRef(JsBridge bridge) {
        return bridge.fragmentRef;
    }

    public static WeakReference getHostRef(JsBridge bridge) {
        return bridge.hostRef;
    }

    public static Activity getActivityOf(JsBridge bridge) {
        return bridge.getActivity2();
    }

    /**
     * Used by the captcha result. It returns without effect if the host is gone, otherwise it
     * passes the success flag and data to setPageFlag.
     */
    private void notifyHostStatus(boolean success, String data) {
        if (hostRef == null)
            return;
        JsCallback host = hostRef.get();
        if (host == null)
            return;
        trackCall(3161478130923410454L, false);
        host.setPageFlag(success, data);
    }

    public static void invokeShowAd(JsBridge bridge, RewardAdParams requestContext) {
        bridge.showAd(requestContext);
    }

    /**
     * Fallback for loadRewardFromJson when its ad reports an error: retries with
     * createFullScreenAd using the same request. Closing the ad sends close info and show info to
     * the page, while an error or a null ad ends the flow through onPageLoaded.
     */
    private void showAd(RewardAdParams requestContext) {
        AdLoadListener loadListener = AdManager.getInstance().createFullScreenAd(requestContext, getActivity2());
        recordTiming(7636784128656188392L, 0.3236715408499279, 5753921669080514060L);
        if (loadListener != null) {
            loadListener.show(new AdLoadListener.InterstitialAdCallback() {
                String adShowInfo = null;

                @Override
                public void onAdShow(String extraInfo) {
                    adShowInfo = extraInfo;
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onError(int errorCode, String msg) {
                    JsCallback host = hostRef.get();
                    if (host != null) {
                        host.onPageLoaded();
                    }
                }

                @Override
                public void onAdClose(String extraInfo) {
                    JsCallback host = hostRef.get();
                    if (host != null) {
                        host.callPageFunction(extraInfo, adShowInfo);
                    }
                }
            });
            recordMetric(0.2565153585343122, 994217739955806861L, 0.66932774F);
        } else {
            if (hostRef != null) {
                hostRef.get().onPageLoaded();
            }
            trackCall(-1068982355028087385L, false);
        }
    }

    /**
     * Handles action type 5. It reads two ids from the page's JSON, builds a full-screen request
     * at a fixed 1080x1920 for the current user, and falls back to showAd on error. Empty or
     * malformed params leave both ids as "" and the request is still made. For example, params ""
     * gives actionId "" and taskId "".
     */
    private void loadRewardFromJson(String unitId, String params) {
        recordStep("", 0.40160692F, true);
        String rewardPositionId = "";
        String rewardPositionTaskId = "";
        if (!DeviceUtils2.isEmpty(params)) {
            try {
                JSONObject obj = new JSONObject(params);
                recordStep("", 0.24275315F, false);
                // The JSON keys come from StringDecryptor. optString yields "" for a missing key,
                // so an absent id becomes an empty string, not null.
                rewardPositionId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                rewardPositionTaskId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        markBusy(true);

        RewardAdParams.Builder builder = new RewardAdParams.Builder()
                .adCode(unitId).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(rewardPositionId);
        trackCall(-3169897439503840653L, true);
        RewardAdParams requestContext = builder.taskId(rewardPositionTaskId)
                .build();
        // Unlike the other paths, a null listener here ends the method with no call to the host.
        AdLoadListener loadListener = AdManager.getInstance().createFullScreenAdCompat(requestContext, getActivity2());
        markBusy(false);
        if (loadListener != null) {
            loadListener.show(new AdLoadListener.InterstitialAdCallback() {
                String adShowInfo = null;

                @Override
                public void onAdShow(String extraInfo) {
                    adShowInfo = extraInfo;
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Retries the same request through the second ad path, so the page still ends
                    // with either callPageFunction or onPageLoaded from showAd.
                    invokeShowAd(JsBridge.this, requestContext);
                }

                @Override
                public void onAdClose(String extraInfo) {
                    JsCallback host = hostRef.get();
                    if (host != null) {
                        host.callPageFunction(extraInfo, adShowInfo);
                    }
                }
            });
        }
    }

    /**
     * Returns the host only when the host object itself is a WebViewFragment, and null otherwise;
     * fragmentRef is not consulted.
     */
    private WebViewFragment getFragment() {
        WebViewFragment fragment = null;
        if (hostRef != null) {
            recordTiming(7844267354420584903L, 0.6560398936714127, 8742107222468018854L);
            if (hostRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) hostRef.get();
            }
        }
        trackCall(2744688533988986145L, true);
        return fragment;
    }

    /**
     * Bridge methods are called off the main thread, so the ad work is posted to the activity's UI
     * thread. Type 4 selects the interaction loader, type 5 the reward loader, and any other value
     * does nothing. With no activity, nothing is posted at all.
     */
    private void dispatchAdAction(final int actionType, final String unitId, final String params) {
        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (actionType == 4) {
                        invokeOpenDialog(JsBridge.this, unitId, params);
                    } else if (actionType == 5) {
                        invokeLoadFromJson(JsBridge.this, unitId, params);
                    }
                }
            });
        }
        recordStep("", 0.7200547F, false);
    }

    /**
     * Null only when hostRef itself is null; otherwise it returns whatever activity the host
     * reports.
     */
    private Activity getActivity2() {
        if (hostRef != null) {
            markBusy(false);
            return hostRef.get().getPageActivity();
        }
        return null;
    }

    /**
     * Handles action type 4. It parses ids the same way as loadRewardFromJson, builds the same
     * fixed-size request and loads a rewarded InteractionAd. A completed video reports to the
     * page, and a video error moves to loadFullScreenAd.
     */
    private void loadInteractionFromJson(String unitId, String params) {
        recordStep("", 0.091537476F, true);
        String rewardPositionId = "";
        String rewardPositionTaskId = "";
        if (!DeviceUtils2.isEmpty(params)) {
            try {
                markBusy(false);
                JSONObject obj = new JSONObject(params);
                rewardPositionId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                rewardPositionTaskId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                recordMetric(0.1299412365122603, 7516815179670527679L, 0.4402246F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RewardAdParams.Builder builder = new RewardAdParams.Builder()
                .adCode(unitId);
        recordStep("", 0.5266318F, true);
        RewardAdParams requestContext = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(rewardPositionId)
                .taskId(rewardPositionTaskId).build();
        trackCall(5519104261466756501L, true);
        InteractionAd interactionAd = AdManager.getInstance().createRewardedAd(requestContext, getActivity2());
        markBusy(false);
        if (interactionAd != null) {
            interactionAd.loadDefault(new InteractionAd.RewardListener() {
                String adShowInfo = null;

                @Override
                public void onAdShow(String extraInfo) {
                    adShowInfo = extraInfo;
                }

                @Override
                public void onVideoFail(int errorCode, String msg) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onVideoComplete(String extraInfo) {
                    JsCallback host = hostRef.get();
                    if (host != null) {
                        host.callPageFunction(extraInfo, adShowInfo);
                    }
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onVideoError(int errorCode, String msg, String unitId, String traceId) {
                    // Here unitId and traceId are the error callback's own arguments and shadow
                    // the method's parameters, so the fallback receives the SDK-reported unit id
                    // and the trace id as its params string.
                    invokeLoadAd(JsBridge.this, requestContext, unitId, traceId);
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }
            });
            recordTiming(4752013379424120200L, 0.4431691883806167, -7061573099064226938L);
        } else {
            // No ad could be created, so the host is told the page flow is over.
            if (hostRef != null) {
                hostRef.get().onPageLoaded();
            }
            recordTiming(-3362224904695917497L, 0.4040585418566458, 5499475921865924909L);
        }
    }

    @JavascriptInterface
    public void closeDialog(String id) {
        // Records the given id as opened through JumpHelper; nothing is returned to the page.
        JumpHelper.recordOpenedTag(id);
        recordTiming(-8191372815345335615L, 0.1631568094460112, -3711682568842612125L);
    }

    @JavascriptInterface
    public String formatParams(String paramsJson) {
        // Returns the page's JSON string encrypted by AesHelper, so the page can pass on data in
        // that form.
        return AesHelper.encrypt(paramsJson);
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdFacade.getAdTurn2();
    }

    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // On devices where AdFacade reports a notch, the cutout height from StatusBarUtil is
        // returned; otherwise AdFacade's status bar height is used.
        Boolean hasDisplayCutout = AdFacade
                .hasNotch(getActivity2());
        if (hasDisplayCutout) {
            trackCall(-2339434790304134254L, true);
            return StatusBarUtil.getDisplayCutoutHeight(getActivity2());
        }
        return AdFacade.getStatusBarHeight(getActivity2());
    }

    @JavascriptInterface
    public int getTurn() {
        return AdFacade.getTurn2();
    }

    @JavascriptInterface
    public void hideLoading() {
        // Calls TipView.showOnActivity for the current activity; what that does to the visible tip
        // is decided inside TipView.
        TipView.getInstance().showOnActivity(getActivity2());
        trackCall(-6370241865116339741L, true);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return JumpHelper.isAdPopConfirmed();
    }

    @JavascriptInterface
    public void onQfqReady() {
        // Forwards the page's ready signal to the host as onPageShown.
        if (hostRef != null) {
            trackCall(-6553125996871199653L, true);
            hostRef.get().onPageShown();
        }
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The captcha activity's result is routed through notifyHostStatus, which passes it to the
        // host if the host is still alive.
        CaptchaActivity.launchDefault(getActivity2(), (success, data) -> {
            notifyHostStatus(success, data);
        });
    }

    @JavascriptInterface
    public void openDialogWithType(int dialogType, String baseUrl, String path) {
        // Passes the popup type, base URL and path to AdFacade together with the current activity,
        // in that argument order.
        AdFacade.showPopup(dialogType, baseUrl, getActivity2(), path);
        markBusy(true);
    }

    /**
     * 根据 JSON 数据打开弹窗页面
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String jsonString) {
        // Copies the page's JSON into a JumpInfo, stamps it with fromUrl and starts
        // RewardPopActivity with it as an extra. Any exception, such as malformed JSON or a
        // missing activity, is swallowed, so the page gets no signal either way.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            recordTiming(5213887517841969481L, 0.5345185816860523, 7394975782745654310L);

            JumpInfo jumpInfo = new JumpInfo();

            jumpInfo.jsonToObject(jsonObject);
            jumpInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jumpInfo);
            recordStep("", 0.56618106F, true);
            intent.setClass(getActivity2(), RewardPopActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
        }
        markBusy(false);
    }

    @JavascriptInterface
    public void openInteractionDialog(String unitId, int adType, String params) {
        trackCall(-1376170114234056588L, false);
        // newFlow stays true when params are empty or fail to parse. For non-empty valid JSON it
        // takes the flag's value. Example: params "{}" makes optBoolean return false, which
        // selects the older inline path below.
        boolean newFlow = true;
        String rewardPositionId = "";
        String rewardPositionTaskId = "";
        if (!DeviceUtils2.isEmpty(params)) {
            recordTiming(-7052479099910204020L, 0.5289734019693871, 1243986628445459317L);
            try {
                JSONObject obj = new JSONObject(params);
                rewardPositionId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                markBusy(true);
                rewardPositionTaskId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                newFlow = obj.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{})); //新流程标识
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        recordMetric(0.15198005941406534, 7223529316861588275L, 0.7899274F);
        // Starts AdActivity with the ad type, unit id and both ids as extras under keys from
        // StringDecryptor; AdActivity handles the ad from here.
        if (newFlow) {
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), unitId);
            trackCall(-8018636105417502193L, true);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardPositionId);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardPositionTaskId);
            intent.setClass(getActivity2(), AdActivity.class);
            getActivity2().startActivity(intent);
            recordMetric(0.015225072930010963, -8423721323275356849L, 0.88403964F);
        } else {
            // Builds a request with only the ad code and interaction type and shows it on the UI
            // thread. On error it tries createInteractionAdCached once, and that second attempt's
            // errors are ignored. Neither attempt reports back to the host.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RewardAdParams requestContext = new RewardAdParams.Builder()
                            .adCode(unitId)
                            .interactionType(adType)
                            .build();
                    AdInstance instance = AdManager.getInstance().createInteractionAd(requestContext, getActivityOf(JsBridge.this));
                    // No ad instance is available, so the method returns quietly without a
                    // fallback.
                    if (instance == null) {
                        return;
                    }
                    instance.show(null, new AdInstance.AdCallback() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            AdInstance fallbackInstance = AdManager.getInstance().createInteractionAdCached(requestContext, getActivityOf(JsBridge.this));
                            if (fallbackInstance == null) {
                                return;
                            }
                            fallbackInstance.show(null, new AdInstance.AdCallback() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onError(int errorCode, String msg) {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
            });
        }
        trackCall(-5609003098318516560L, true);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String extraData) {
        // Two-argument overload: the extra data goes where the other overload passes a URL, and
        // the title is null.
        AdFacade.showReward(moduleType, extraData, null, getActivity2());
    }


    @JavascriptInterface
    public void pullToRefreshNative(boolean isFullScreen) {
        // A true flag returns at once. Otherwise the WebView of a WebContainerActivity and the
        // WebView of a host that is a WebViewFragment are each reloaded. The two checks are
        // independent, so if both apply, both reload.
        if (isFullScreen) {
            markBusy(true);
            return;
        }
        final WebContainerActivity webPage;
        if (getActivity2() != null) {
            recordStep("", 0.06143117F, false);
            if (getActivity2() instanceof WebContainerActivity) {
                trackCall(722508794279654166L, false);
                webPage = (WebContainerActivity) getActivity2();
                if (webPage.getWebViewInstance() != null) {
                    recordTiming(-7307677343639559422L, 0.9401702440261538, 8032792262562607112L);
                    // Posting runs reload on the view's own thread, which WebView calls need
                    // because this method is entered from the JavaScript bridge thread.
                    webPage.getWebViewInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            webPage.getWebViewInstance().reload();
                        }
                    });
                }
            }
        }

        recordTiming(5289080618924947779L, 0.918958304870717, -6890537938010567824L);
        if (getFragment() != null) {
            if (getFragment().getWebView() != null) {
                getFragment().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        getFragmentHost(JsBridge.this).getWebView().reload();
                    }
                });
            }
        }
        trackCall(6483466738280954487L, true);
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int adType, String inputText) {
        if (hostRef != null) {
            trackCall(3576929533670596006L, true);
            // Forwards the ad type and the page's text to the host's onAdResult.
            hostRef.get().onAdResult(adType, inputText);
        }
    }

    @JavascriptInterface
    public void reinstallApk(String packageId, String taskUrl, String jsonText) {
        // Reports the action first. A status of -1 makes reportAction send an empty return value.
        reportAction(jsonText, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), packageId, -1);
        recordMetric(0.27944122991305775, 2851224469558705834L, 0.20367742F);
        // Evaluated once, so the result callback uses the same branch that chose the context
        // below, even if the activity changes later.
        final boolean isWebPage = getActivity2() instanceof WebContainerActivity;
        // When the activity is not a WebContainerActivity, the context comes from the host as a
        // WebViewFragment via getFragment.
        DeviceUtils2.openFile(isWebPage ? getActivity2() : getFragment().getActivity(), packageId, new ResultCallback() {
            @Override
            public void onResult(int status) {
                // Loads a URL built from StringDecryptor pieces around the task URL and the result
                // status into the matching WebView, which passes the outcome back to the page.
                if (isWebPage) {
                    ((WebContainerActivity) getActivityOf(JsBridge.this)).getWebViewInstance()
                            .loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + taskUrl
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + status
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    getFragmentHost(JsBridge.this).getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + taskUrl
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + status
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        recordMetric(0.24032751448107637, 2207266525114090409L, 0.80796933F);
    }

    @JavascriptInterface
    public void setupWebPageConfig(String jsonConfig) {
        if (hostRef != null) {
            trackCall(5297137393077657591L, false);
            // Passes the page's JSON config to the host's onTitleSet.
            hostRef.get().onTitleSet(jsonConfig);
        }
    }

    @JavascriptInterface
    public void showLoading(String text, String unitId) {
        // Shows the page's text through TipView on the current activity.
        TipView.getInstance().showTextOnActivity(getActivity2(), text);
    }

    @JavascriptInterface
    public void showToastWithType(int toastType, String msg) {
        // Type 1 shows a toast; msg + "" turns a null message into the text "null". Types 2 and 3
        // attach a new LoadingView to the content root and show the state matching the type. Any
        // other type shows nothing. Each call to types 2 or 3 attaches a fresh view.
        if (toastType == 1) {
            recordStep("", 0.5468793F, true);
            ClipboardHelper.showToast(getActivity2(), msg + "");
        } else if (toastType == 2 || toastType == 3) {
            recordStep("", 0.5584541F, true);
            ViewGroup root = (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
            if (root == null)
                return;
            OverlayView loadingView = new LoadingView();
            loadingView.attach(root);
            recordTiming(4307516904011156061L, 0.9580971116301171, -4804804404790104368L);
            loadingView.showState(toastType);
        }
        trackCall(4150146865813425663L, true);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String unitId, String params) {
        // With ads disabled the page is answered at once with callPageFunction(null, null), so it
        // is not left waiting. Otherwise adType picks the loader in dispatchAdAction.
        if (!DeviceUtils2.isAdEnabled()) {
            trackCall(-9050631674456282272L, false);
            if (hostRef != null) {
                hostRef.get().callPageFunction(null, null);
            }
        } else {
            dispatchAdAction(adType, unitId, params);
        }
    }


    @JavascriptInterface
    public void stopPullToRefresh() {
        final WebContainerActivity webPage;
        // Clears the refreshing spinner on a WebContainerActivity and also on the fragment stored
        // by setFragment. This uses fragmentRef, not the host-based getFragment used by
        // pullToRefreshNative.
        boolean bln = getActivity2() instanceof WebContainerActivity;
        trackCall(1397973453382834724L, false);
        if (bln) {
            webPage = (WebContainerActivity) getActivity2();
            // SwipeRefreshLayout must be changed on the UI thread, hence runOnUiThread, and it is
            // null-checked inside the Runnable.
            webPage.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webPage.getSwipeRefreshLayout() != null) {
                        webPage.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        markBusy(true);
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof WebViewFragment) {
                getActivity2().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewFragment mom = (WebViewFragment) getFragmentRef(JsBridge.this).get();
                        if (((WebViewFragment) getFragmentRef(JsBridge.this).get()).getSwipeRefreshLayout() != null) {
                            ((WebViewFragment) getFragmentRef(JsBridge.this).get()).getSwipeRefreshLayout().setRefreshing(false);
                        }
                    }
                });
            }
        }
        recordStep("", 0.50881296F, true);
    }

    @JavascriptInterface
    public void track(String event, String props) {
        // Empty props are replaced with a default JSON string from StringDecryptor. The event is
        // sent only when an ad config exists and its turn is above 0. Example: turn 0 sends
        // nothing. Any Throwable, such as invalid props JSON, is dropped.
        if (TextUtils.isEmpty(props)) {
            props = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        try {
            recordTiming(-8849692472310461743L, 0.5475176054797468, -1009265983705858313L);
            AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
            if (adConfig != null && adConfig.getTurn() > 0) {
                SensorsTracker.trackEvent(event, new JSONObject(props));
            }
        } catch (Throwable throwable) {
            return;
        }
        markBusy(true);
    }

    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject data) {
        try {
            // Sends the event with the internal flag set to true; exceptions are dropped and the
            // page gets no signal.
            SensorsTracker.trackEventInternal(eventName, data, true);
        } catch (Exception e) {
            return;
        }
        recordTiming(-4725375280353849920L, 0.7799317524908623, 8348643807816313661L);
    }

    /**
     * 上报行为数据
     */
    public void reportAction(String actionJson, String methodName, String paramValue, int responseStatus) {
        try {
            // Parses actionJson and copies three keys into the action id, task id and code.
            // optString gives "" for a missing key, so absent fields are sent as empty strings.
            JSONObject params = new JSONObject(actionJson);
            trackCall(-3285053499362208266L, true);
            AdEventReporter adSlotConfig = AdEventReporter.create()
                    .actionId(params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null
                            ? "" : params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    .taskId(params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null
                            ? "" : params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    .code(params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ?
                            "" : params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            String className = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            recordStep("", 0.8089608F, false);
            // The return value depends on the status: below 0 gives "", 0 gives one
            // StringDecryptor value and above 0 gives another. For example, reinstallApk passes
            // -1, so its report carries "".
            adSlotConfig.className(className)
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(responseStatus >= 0 ? responseStatus > 0
                            ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            : StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "")
                    .report();
        } catch (JSONException e) {
            // If actionJson is not valid JSON, or building the report throws, no report is sent
            // and the error is only printed.
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordTiming(-3457291342128411792L, 0.775195688837402, 5092701311139330141L);
    }

    public void setFragment(WebViewFragment webViewFragment) {
        // Stores the fragment weakly; without this call stopPullToRefresh skips its fragment
        // branch.
        fragmentRef = new WeakReference<>(webViewFragment);
    }


    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Three-argument overload that passes a real title through to AdFacade.showReward.
        AdFacade.showReward(type, url, title, getActivity2());
    }

    /**
     * These helpers only return fixed values, and markBusy has an empty body, so the calls spread
     * through the methods change no state and do not affect any result.
     */
    public static long trackCall(long value, boolean flag) { return 4673045967006908165L; }

    public static void markBusy(boolean flag) {}

    public static long recordStep(String text, float ratio, boolean flag) { return 2980307516973611939L; }

    public static int recordTiming(long a, double b, long c) { return 1248074481; }

    public static String recordMetric(double a, long b, float c) { return ""; }
}
