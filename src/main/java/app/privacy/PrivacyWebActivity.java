/*
 * Hosts the privacy pages in a web container: it fixes the page text scale, exposes a JavaScript
 * bridge and ties a BarHeightAdjuster to the activity's lifetime. onCreate attaches the adjuster
 * and configures the WebView, and onDestroy detaches the adjuster before the parent class tears
 * down.
 */
package app.privacy;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.client.core.sdk.LoginSdkManager;

import app.client.core.web.WebContainerActivity;

import app.config4.ConfigData;

import app.ads6.BarHeightAdjuster;
import app.ads6.WebViewUtil;

import webview.BaseJsBridge;

public class PrivacyWebActivity extends WebContainerActivity {

    // 需要手动释放
    private BarHeightAdjuster webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = BarHeightAdjuster.attach(this);
        logStep(0.45988232F);
        WebView webView = getWebViewInstance();
        if (webView != null) {
            ConfigData config = LoginSdkManager.getInstance().getConfig();
            // 防止webview的字号被用户系统改变
            if (config == null || config.getJson() == null || config.getJson().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                logStep(0.3017003F);
                webView.getSettings().setTextZoom(100);
            }
            WebViewUtil.resetView(webView);
        }
        logTiming(2394597394856320894L, 3409331834327885014L);
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            logStep(0.28290552F);
            webHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onInitWebView() {
        super.onInitWebView();

        logStep(0.6053929F);
        // 扩展js方法
        getWebViewInstance().addJavascriptInterface(new BaseJsBridge(this), "DRQFQ");
    }

    public static String logStep(float value) {
        return "fgjw";
    }

    public static double logTiming(long id, long value) {
        return 0.15725741311428976;
    }
}
