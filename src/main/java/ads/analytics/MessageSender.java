package ads.analytics;

import com.tencent.smtt.sdk.WebView;

/**
 * Tells the page in a web view what happened on the native side, by calling its JavaScript
 * functions.
 */
public class MessageSender {

    /** Calls the page's function with the params as its argument list. */
    public static void reportCall(WebView webView, String functionName, String params) {
        run(webView, functionName + "(" + (params == null ? "" : params) + ")");
    }

    /** As reportCall. */
    public static void reportWithScript(WebView webView, String functionName, String params) {
        reportCall(webView, functionName, params);
    }

    /** Calls the page's function of the key with the flag. */
    public static void reportWithTag(WebView webView, boolean value, String key) {
        run(webView, key + "(" + value + ")");
    }

    /** Tells the page it is shown again. */
    public static void reportEmpty(WebView webView) {
        run(webView, "onResume()");
    }

    /** Tells the page it is paused. */
    public static void reportFailure(WebView webView) {
        run(webView, "onPause()");
    }

    private static void run(WebView webView, String script) {
        if (webView != null) {
            webView.loadUrl("javascript:" + script);
        }
    }
}
