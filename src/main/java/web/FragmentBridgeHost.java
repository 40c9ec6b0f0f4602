package web;

import com.tencent.smtt.sdk.WebView;

/**
 * A tab page that hosts a web view: the main screen sends the back key to it first (history, then
 * the page's own handler).
 */
public interface FragmentBridgeHost {
    WebView getWebView();

    /**
     * @return true when the page consumed the back key
     */
    boolean handleBackPressed();
}
