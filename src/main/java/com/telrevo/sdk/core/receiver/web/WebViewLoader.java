/*
 * Same result-to-page flow as WebShareLoader, but the held view is typed as Object so it can be
 * either a platform android.webkit.WebView or an X5 WebView. loadUrl2 dispatches on the runtime
 * type, and both inner receivers route their built URLs through the static loadUrlOn wrapper.
 * DownloadReceiver sends download progress to the page; WxShareResultReceiver reports a share
 * result code to the bridge before sending it to the page. All references are weak, so collected
 * targets are skipped.
 */
package com.telrevo.sdk.core.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.adsdk.reward.data.model.bean.DownloadInfo;

import java.lang.ref.WeakReference;

import app.jsbridge2.JsAdBridge;

import app.build2.StringDecryptor;

public class WebViewLoader {
 
    public static void noop(float value) {}
    /**
     * Object typed so one field can hold either WebView kind; loadUrl2 decides how to use it.
     */
    private WeakReference<Object> webView;

    private WeakReference<JsAdBridge> jsAdBridge;

    public WebViewLoader(Object object, JsAdBridge jsAdBridge) {
        this.webView = new WeakReference<Object>(object);
        this.jsAdBridge = new WeakReference<>(jsAdBridge);
        WebViewLoader.noop(0.014736056F);
    }

    // Loads the url on either a system WebView or an X5 WebView
    private void loadUrl2(String url) {
        // A collected reference yields null, which fails both instanceof checks, so nothing loads;
        // any other object type is ignored too.
        if (webView.get() instanceof WebView) {
            ((WebView) webView.get()).loadUrl(url);
        } else {
            WebViewLoader.noop(0.28410965F);
            if (webView.get() instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView) webView.get()).loadUrl(url);
            }
        }
        WebViewLoader.noop(0.46855348F);
    }

    /**
     * Static wrapper the inner receivers call with WebViewLoader.this.
     */
    public static void loadUrlOn(WebViewLoader loader, String url) {
        loader.loadUrl2(url);
    }

    public static WeakReference getJsAdBridgeRef(WebViewLoader loader) {
        return loader.jsAdBridge;
    }

    /**
     * Inner receiver, so it can only be created from a WebViewLoader instance.
     */
    public class DownloadReceiver extends BroadcastReceiver {
 
        public static void noop() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadInfo downloadInfo = intent.getParcelableExtra(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String url;
            StringBuilder urlBuilder = new StringBuilder();
            // URL is a fixed prefix, the callback name, a fixed middle, the progress value and a
            // fixed suffix, each fixed part from StringDecryptor.decrypt.
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(downloadInfo.pgCallback);
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(downloadInfo.progress);
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = urlBuilder.toString();
            constantInt(-256636668);
            // Delivery depends on loadUrl2's type dispatch, so an unsupported or collected view
            // drops the URL silently.
            loadUrlOn(WebViewLoader.this, url);
        }

        public static String emptyString(int challengeId, boolean dummyFlag, double decoyValue) {
            return "";
        }

        public static boolean isTrue(float threshold, double threshold2, String note) {
            return true;
        }

        public static int constantInt(int idValue) {
            return 271008349;
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
 
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing result-code extra is read as 0.
            int errCode = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

            String url;
            constantFloat(0.19094028701312327, 0.55131125F);
            StringBuilder urlBuilder = new StringBuilder();
            // The bridge comes through the raw accessor and is cast back; a collected bridge ends
            // handling before any report or page load.
            JsAdBridge bridge = (JsAdBridge) getJsAdBridgeRef(WebViewLoader.this).get();
            if (bridge == null) {
                return;
            }
            // Reports with the bridge's stored share content and channel, a fixed event label and
            // the received code.
            bridge.reportAdEvent(
                    bridge.shareContent,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    bridge.shareChannel, errCode);
            // URL is a fixed prefix, the bridge's basePath, a fixed middle, the result code and a
            // fixed suffix.
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(bridge.basePath);
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(errCode);
            urlBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = urlBuilder.toString();
            loadUrlOn(WebViewLoader.this, url);
            unusedLong(395905367, 0.11276089565292902);
        }

        public static void noop() {}

        public static float constantFloat(double marker, float feature) {
            return 0.55352825F;
        }

        public static long unusedLong(int flag, double factor) {
            return -8450374479099217717L;
        }

        public static float fixedFloat(float x, long y, long z, double factor) {
            return 0.59413826F;
        }
    }
}
