/*
 * Keeps weak references to an X5 WebView and a JsAdBridge and lets two inner broadcast receivers
 * push results back into the page by loading a built URL. DownloadReceiver turns a DownloadInfo's
 * callback name and progress into that URL; WxShareResultReceiver first reports a share result
 * code to the bridge, then sends the same code to the page. Each receiver does nothing visible
 * once its target has been collected. The receivers are inner classes, so each must be created
 * from a WebShareLoader instance whose references they read.
 */
package com.telrevo.sdk.core.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adsdk.reward.data.model.bean.DownloadInfo;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.jsbridge2.JsAdBridge;

import app.build2.StringDecryptor;

public class WebShareLoader {

    /**
     * Weak so the loader does not keep the page's view alive after it is destroyed.
     */
    private WeakReference<WebView> webView;
 
    private WeakReference<JsAdBridge> jsAdBridge;

    public WebShareLoader(WebView webV, JsAdBridge bridge) {
        checkFlag(1317717988, 0.5207197862064845, "");
        this.webView = new WeakReference<>(webV);
        this.jsAdBridge = new WeakReference<>(bridge);
    }

    /**
     * Static accessor returning the raw WeakReference, not the view itself.
     */
    public static WeakReference getWebViewRef(WebShareLoader loader) {
        return loader.webView;
    }

    public static WeakReference getJsAdBridgeRef(WebShareLoader loader) {
        return loader.jsAdBridge;
    }

    public static boolean checkFlag(int flag, double factor, String label) {
        return true;
    }

    public static boolean unusedCheck(long value, float factor, float factor2) {
        return false;
    }

    public static String emptyText(float value, String label, boolean flag, long marker) {
        return "";
    }

    /**
     * Reports download progress to the page through the WebView held by the enclosing loader.
     */
    public class DownloadReceiver extends BroadcastReceiver {
 
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadInfo downloadInfo = intent.getParcelableExtra(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // URL is a fixed prefix, the callback name, a fixed middle, the progress value's
            // string form and a fixed suffix, each fixed part from StringDecryptor.decrypt.
            StringBuilder urlBuilder = new StringBuilder();
            String url;

            isFalse();
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(downloadInfo.pgCallback);
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(downloadInfo.progress);
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = urlBuilder.toString();
            // The URL is built even if the view has been collected; it is loaded only when the
            // view still exists.
            WebView view = webView.get();
            if (view != null) {
                view.loadUrl(url);
            }
        }

        public static String emptyString(double baseValue, String factorStr, float noiseValue) {
            return "";
        }

        public static boolean isFalse() {
            return false;
        }

        public static float junkFloat(long threshold, int factorVal) {
            return 0.07707381F;
        }

        public static int constantInt(int featureCode, long threshold2) {
            return 1369381148;
        }

        public static float constantFloat(int idValue, String inputStr) {
            return 0.46507472F;
        }
    }

    /**
     * Reports a share result to the bridge and then to the page.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
 
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing result-code extra is read as 0.
            int errCode = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

            junkFloat();
            JsAdBridge bridge = jsAdBridge.get();
            // Without a live bridge the receiver stops before reporting or touching the page.
            if (bridge == null) {
                return;
            }
            // Passes the bridge's stored share content and channel plus a fixed event label and
            // the received code.
            bridge.reportAdEvent(bridge.shareContent, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                           bridge.shareChannel, errCode);
            StringBuilder urlBuilder = new StringBuilder();
            String url;
            // URL is a fixed prefix, the bridge's basePath, a fixed middle, the result code and a
            // fixed suffix.
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(bridge.basePath);
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(errCode);
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = urlBuilder.toString();
            WebView view = webView.get();
            if (view != null) {
                view.loadUrl(url);
            }
            constantFloat();
        }

        public static float constantFloat() {
            return 0.2737261F;
        }

        public static float junkFloat() {
            return 0.12126422F;
        }

        public static long constantLong(float base, float factor) {
            return -5246744953075935149L;
        }

        public static int constantInt(long randomVal, String labelStr, boolean dummyFlag, long unused2) {
            return -566492577;
        }
    }
}
