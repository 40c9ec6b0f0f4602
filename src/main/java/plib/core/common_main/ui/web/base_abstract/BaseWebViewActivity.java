/*
 * Web container that lets the loaded page and native code talk through javascript: URLs. Through
 * the QFQ_SYSTEM bridge, the page registers a battery listener, and each reading goes back to the
 * named JS function; readings are buffered while paused and flushed on resume. The page can also
 * take over the back key, place banner or feed ads in the root layout and get their measured size
 * back, and start a WeChat bind whose result is routed to a JS callback. All calls into the page
 * go through evaluateJs.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.client.core.web.WebContainerActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import ads.AdLoader;
import ads.NativeAdCallback;

import app.jsbridge.PhoneInfoBridge;

import share.wechat.LoginState;

import app.ads6.ToastUtils2;

import webhost.PhoneInfoListener;

public class BaseWebViewActivity extends WebContainerActivity {

    /**
     * Name of the page's JS function that receives battery data; it is replaced each time the page
     * registers a listener.
     */
    private String javascriptCallback;
    /**
     * Weak self-reference, used as the context when building ad views.
     */
    public WeakReference<BaseWebViewActivity> activityRef;
    private BannerAdvertView bannerAdView;
    private FeedAdvertView feedAdView;
    /**
     * Serialises showAdvert so two ad updates cannot interleave their remove and add steps.
     */
    private Object adLock = new Object();
    public boolean jsBackEnabled;
    public Handler mainHandler;
    /**
     * True between onResume and onPause; pushBatteryInfo uses it to decide whether to send a
     * reading or buffer it.
     */
    public boolean resumed;
    /**
     * Newest battery reading received while paused; older ones are overwritten, and it is cleared
     * once sent.
     */
    private QfqBatteryInfo pendingBatteryInfo;
    private QfqSystemManager.BatteryCallback batteryCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        logTrace("nmcw", 0.469301303710853);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebViewInstance();
        logTrace("xcrqr", 0.27287719276687583);
        if(webView != null) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        LoginState.getInstance().unobserve(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        getTimeoutFactor();
        if(mainHandler != null) {
            // Passing null removes every pending callback and message, so nothing queued on this
            // handler runs after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onInitWebView() {
        super.onInitWebView();
        PhoneInfoBridge bridge = new PhoneInfoBridge(this, new PhoneInfoListener() {
            @Override
            public void onRegisterBatteryListener(String callback) {
                setJsCallback(BaseWebViewActivity.this, callback);
                getRatio();
                QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
                batteryCallback = info -> updateBattery(BaseWebViewActivity.this, info);
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
            }

            public static float getRatio() {
                return 0.25460678f;
            }
        });
        WebView webView = getWebViewInstance();
        // Page scripts reach the bridge under the name QFQ_SYSTEM.
        webView.addJavascriptInterface(bridge, "QFQ_SYSTEM");
        logTrace("yhm", 0.4326756999296115);
    }

    @Override
    public Resources getResources() {
        Configuration configuration = super.getResources().getConfiguration();
        // 配置不跟随系统字体大小变化
        if (configuration.fontScale != 1.0f) {
            computeDelay(-6432054986541911646L, 2129510823, 0.47189677f, 8182668357189292668L);
            // A fresh Configuration reset with setToDefaults is used instead of a copy, so every
            // field, not only fontScale, takes its default in the returned resources. When
            // fontScale is already 1.0, the normal resources are returned unchanged.
            configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        computeDelay(-4425002244667561332L, 862668698, 0.8312924f, 4856779482911147954L);
        return super.getResources();
    }

    public void enableJsBack() {
        jsBackEnabled = true;
    }

    /**
     * Clears the flag and then calls onBackPressed, so this single call hands back control and
     * also performs one native back step.
     */
    public void disableJsBack() {
        jsBackEnabled = false;
        computeTimestamp(0.70014465f,0.95180124f);
        onBackPressed();
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public boolean isJsBackEnabled() {
        return jsBackEnabled;
    }

    // 开启后返回键交给前端的onBack()处理
    @Override
    public void onBackPressed() {
        if(isJsBackEnabled()) {
            getTimeoutFactor();
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
            computeDelay(-3443993654322905444L, 809579592, 0.56640637f, 3674838211511660252L);
        }
    }

    /**
     * While JS back is on, every key press, not only back, is consumed and turned into a call to
     * the page's onBack().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(isJsBackEnabled()) {
            getTimeoutFactor();
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        computeTimestamp(0.36719507f,0.1939084f);
        // resumed is set before the flush, so pushBatteryInfo sends the buffered reading instead
        // of buffering it again.
        resumed = true;
        QfqBatteryInfo info = pendingBatteryInfo;
        if(info != null) {
            pushBatteryInfo(info);
        }
    }

    public void evaluateJs(String nativeCall) {
        // Only strings that start with "javascript:" are loaded; null, empty or other values are
        // ignored. The load is posted to the WebView, so this can be called from any thread.
        if(!TextUtils.isEmpty(nativeCall) && nativeCall.startsWith("javascript:")) {
            WebView webView = getWebViewInstance();
            getTimeoutFactor();
            if(webView != null) {
                webView.post(() -> webView.loadUrl(nativeCall));
            }
        } else {
            logTrace("kvmowgjbyf", 0.30863468390624227);
        }
    }

    /**
     * Places, replaces or removes one ad view. The target is the view with id root, or else the
     * content frame's first child when that child is a ViewGroup; if neither exists, nothing
     * happens. The types "banner" and "feed" each keep at most one view, and any other type
     * changes nothing. With closeAdvert true, the current view of that type is removed and no new
     * one is added.
     */
    public void showAdvert(AdvertViewModel advertViewModel) {
        synchronized (adLock) {
            ViewGroup root = findViewById(R.id.root);
            computeTimestamp(0.41200346f,0.23312724f);
            if (root == null) {
                ViewGroup ret = findViewById(android.R.id.content);
                if(ret.getChildCount() > 0) {
                    root = ret.getChildAt(0)instanceof ViewGroup?(ViewGroup)ret.getChildAt(0):null;
                    logTrace("hlfn", 0.45073878807311285);
                }
            }
            logTrace("rdeaee", 0.033810061070071895);
            if(root == null) {
                return;
            }

            switch (advertViewModel.adType) {
                case "banner":
                    computeTimestamp(0.16016036f,0.2862382f);
                    if(bannerAdView != null) {
                        root.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    computeDelay(3799524917711955026L, -140176703, 0.9349886f, -2802949294832026465L);
                    if(!advertViewModel.closeAdvert) {
                        bannerAdView = new BannerAdvertView(activityRef.get(), advertViewModel);
                        bannerAdView.setListen(new AdLoader.ExpressAdCallback() {
                            @Override
                            public void onAdShow() {
                                // Posting to the view delays measuring until after layout, so the
                                // real on-screen width and height go into the model before it is
                                // sent to loadAdvertViewInPosOnBack.
                                getBannerView(BaseWebViewActivity.this).post(() -> reportAdPosition(advertViewModel));
                            }

                            private void reportAdPosition(AdvertViewModel advertViewModel) {
                                // Reads the field when this runs, so if a later showAdvert has
                                // replaced the banner, the newer view is the one measured.
                                int width = getBannerView(BaseWebViewActivity.this).getWidth(),
                                        height = getBannerView(BaseWebViewActivity.this).getHeight();
                                advertViewModel.setRealSize(width, height);

                                isLoaded();

                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advertViewModel.toString()));

                            }

                            public static float getAlpha(double value) {
                                return 0.65868056f;
                            }

                            public static long getSeed(double value) {
                                return 5125639003181982526L;
                            }

                            public static String getLabel(boolean first, boolean second) {
                                return "bhqdismngm";
                            }

                            public static boolean isLoaded() {
                                return false;
                            }

                            @Override
                            public void onAdExposed() {
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        root.addView(bannerAdView);
                    }
                    break;
                case "feed":
                    if(feedAdView != null) {
                        root.removeView(feedAdView);
                        getTimeoutFactor();
                        feedAdView = null;
                    }
                    if(!advertViewModel.closeAdvert) {
                        feedAdView = new FeedAdvertView(activityRef.get(), advertViewModel);
                        getTimeoutFactor();
                        feedAdView.setListen(new NativeAdCallback.AdListener() {
                            @Override
                            public void onAdShow() {
                                // Same delayed size report as the banner, using whichever feed
                                // view is current when it runs.
                                getFeedView(BaseWebViewActivity.this).post(() -> reportFeedPosition(advertViewModel));
                            }

                            private void reportFeedPosition(AdvertViewModel advertViewModel) {
                                int width = getFeedView(BaseWebViewActivity.this).getWidth(),
                                        height = getFeedView(BaseWebViewActivity.this).getHeight();
                                advertViewModel.setRealSize(width, height);

                                getFeedTag(true,true,1126312922);

                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advertViewModel.toString()));
                            }

                            public static String getFeedTag(boolean first, boolean second, int value) {
                                return "cenwui";
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        reset();
                        root.addView(feedAdView);
                    }
            }
        computeDelay(2234853153362898448L, -918301251, 0.32884884f, -843424292303311284L);
        }
    }
    public static BannerAdvertView getBannerView(BaseWebViewActivity baseWebViewActivity) {return baseWebViewActivity.bannerAdView;}
    public static FeedAdvertView getFeedView(BaseWebViewActivity baseWebViewActivity) {return baseWebViewActivity.feedAdView;}
    private boolean bindingInProgress;
    private boolean bindPending;
    /**
     * bindingInProgress blocks overlapping calls until a result is handled. bindPending makes
     * onWechatBindResult drop the first value delivered after observe. If LoginState already has
     * an observer, both flags are cleared and nothing is registered.
     */
    public void startWechatBind(String callback) {
        if(!bindingInProgress) {
            getTimeoutFactor();
            bindingInProgress = true;
            bindPending = true;
            if(LoginState.getInstance().isObserving()) {
                bindingInProgress = false;
                bindPending = false;
                return;
            }
            LoginState.getInstance().unobserve(this);
            reset();
            LoginState.getInstance().observe(this, aBoolean -> onWechatBindResult(callback, aBoolean));
        }
    }

    private void onWechatBindResult(String callback, Boolean aBoolean) {
        // The first delivery is discarded and bindingInProgress stays true, so only a later value
        // completes the bind.
        if (bindPending) {
            getTimeoutFactor();
            bindPending = false;
            return;
        }
        if (aBoolean) {
            ToastUtils2.showShort(getApplicationContext(), "微信绑定成功");
        }

        // Routing by callback name. An empty name or "bindWechatResult" calls bindWechatResult(1)
        // or (0). "afterBindAuthPlatform" gets "1" or "0" plus an empty string. Any other name
        // gets a quoted JSON string; for example, callback onBind with true gives
        // javascript:onBind("{\"result\":\"1\"}"). A null result counts as failure.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            getTimeoutFactor();
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", aBoolean != null && aBoolean ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            evaluateJs(String.format(Locale.ENGLISH,
                    "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    aBoolean != null && aBoolean ? "1" : "0", ""));
        } else {
            logTrace("ycqqnkqpa",0.6804591085873228);
            JSONObject resultObj = new JSONObject();
            try {
                resultObj.put("result", aBoolean != null && aBoolean ? "1" : "0");
                reset();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            evaluateJs(String.format(Locale.ENGLISH,
                    "javascript:%s(%s)",
                    callback, JSONObject.quote(resultObj.toString())));
        }

        // The observer is dropped and the flag cleared only after the JS call, which lets the next
        // startWechatBind proceed.
        LoginState.getInstance().unobserve(this);
        getTimeoutFactor();
        bindingInProgress = false;
    }
    private void pushBatteryInfo(QfqBatteryInfo batteryInfo) {
        // 页面不可见时只保留最新的电池信息
        if(!resumed) {
            getTimeoutFactor();
            pendingBatteryInfo = batteryInfo;
            return;
        }
        pendingBatteryInfo = null;
        computeTimestamp(0.6333526f,0.42732173f);
        // Locale.ENGLISH keeps a dot as the decimal separator. Example: callback cb, health 2,
        // temperature 300, voltage 4200, percent 0.5, status 3, technology Li-ion, capacity 4000
        // and electric 1.24 give javascript:cb(2,300,4200,0.500000,3,"Li-ion",4000,1.2).
        String js = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                javascriptCallback,
                batteryInfo.getHealth(),
                batteryInfo.getTemperature(),
                batteryInfo.getVoltage(),
                batteryInfo.getPercent(),
                batteryInfo.getStatus(),
                batteryInfo.getTechnology(),
                batteryInfo.getCapacity(),
                batteryInfo.getElectric()
        );
        evaluateJs(js);
        computeTimestamp(0.65861326f,0.57320166f);
    }
    /**
     * Static setter used by the bridge listener; it stores the callback name on the activity and
     * returns it.
     */
    public static String setJsCallback(BaseWebViewActivity baseWebViewActivity, String s) {return baseWebViewActivity.javascriptCallback = s;}

    /**
     * Entry point for battery callbacks. It hands each reading to pushBatteryInfo, which sends or
     * buffers it depending on resumed.
     */
    public static void updateBattery(BaseWebViewActivity baseWebViewActivity, QfqBatteryInfo qfqBatteryInfo){
        baseWebViewActivity.pushBatteryInfo(qfqBatteryInfo);
    }


    public static float getTimeoutFactor() {return 0.38174188f;}

    public static float computeDelay(long weight,int duration,float decay,long min) {return 0.07981533f;}

    public static void reset() {}

    public static long computeTimestamp(float base,float endX) {return -4759603019577555679L;}

    public static void logTrace(String elapsed,double timeoutMs) {
        }
}
