/*
 * Bridges JavaScript in a web page to native features. The page can open another web page or a
 * reward flow, forward messages to the game layer, and request config by numeric type. Results go
 * back to the page as JavaScript run on the stored script runner, which both constructors set from
 * the host they receive.
 */
package game.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import pub.core.egret.ui.web.MyWebViewActivity;

import app.jsbridge.WebBridge;
import app.ads9.AdFacade;
import app.location.GameBridge;
import app.bridge2.ScriptRunner;
import webhost.WebViewHost;
import pub.sdk.PubService;
import app.system.IntentLauncher;
import app.webview2.WebViewFragment;

public class JsBridge extends WebBridge {
    /**
     * Holds the host given to either constructor, so callbacks can reach the page; nothing is run
     * while it is null.
     */
    private ScriptRunner webView;

    public JsBridge(MyWebViewActivity webViewActivity, WebViewHost webView) {
        super(webViewActivity, webView);
        this.webView = webView;
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int webType, String url, String pageConfig) {
        this.invokeWithActivity(activity -> openWebModule(webType, url, pageConfig, activity));
    }

    private void openWebModule(int webType, String url, String pageConfig, Activity activity) {
        // Type 0 opens the in-app web activity with the URL. Any other value, such as 2, is passed
        // with the same arguments to the reward flow.
        if (webType == 0) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            // The page config extra is added only when non-empty, so the receiving activity finds
            // it absent rather than blank.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            IntentLauncher.startActivity(getActivity(), intent);
        } else {
            AdFacade.showReward(webType, url, pageConfig, getActivity());
        }
    }


    @JavascriptInterface
    public void sendToEgret(String key, String data, String callback) {
        GameBridge.getInstance()
                .sendArgsToJs("qfqPassiveSendToJS", "QFQ2019", key, data, callback);
    }

    public JsBridge(WebViewFragment fragment, WebViewHost runner) {
        super(fragment, runner);
        this.webView = runner;

    }

    @Override
    public void bindAuthPlatformResult(boolean success, String platformName) {
        if (webView != null) {
            // The boolean is sent as "1" or "0", so success for platform X calls
            // afterBindAuthPlatform("1","X").
            webView.runJavaScript(String.format(Locale.ENGLISH,
                    "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    success ? "1" : "0", platformName));
        }
    }

    @JavascriptInterface
    public void fetchAbTest(String abTest) {
        // Only non-empty, all-digit keys are requested: "12" asks for config type 12, while "ab"
        // or "-3" are dropped with no reply.
        if (!TextUtils.isEmpty(abTest) && TextUtils.isDigitsOnly(abTest)) {
            PubService.getConfigService().requestConfigByType(Integer.valueOf(abTest),
                    result -> onAbTestFetched(abTest, result));
        }
    }

    private void onAbTestFetched(String key, String result) {
        if (webView != null) {
            // The result is escaped before it is placed in quotes, but the key needs no escaping
            // since it holds only digits.
            String format = String.format(Locale.ENGLISH,
                    "javascript:fetchAbTest(\"%s\",\"%s\")", key, escapeJsString(result));
            webView.runJavaScript(format);
        }
    }
}
