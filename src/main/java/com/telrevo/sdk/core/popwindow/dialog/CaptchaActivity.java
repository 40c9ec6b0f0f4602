package com.telrevo.sdk.core.popwindow.dialog;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import app.client.core.web.WebContainerActivity;

import pub.sdk.PubService;

/**
 * The captcha page that a page opens (JsBridge.openCaptchaDialog). The captcha page reports its
 * outcome through the bridge "captcha"; the outcome goes to the caller and the window closes.
 */
public class CaptchaActivity extends WebContainerActivity {

    public interface ResultListener {
        void onResult(boolean success, String data);
    }

    private static ResultListener pendingListener;

    public static void launchDefault(Activity activity, ResultListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(activity, CaptchaActivity.class);
        intent.putExtra(EXTRA_URL, PubService.getWebService().getH5Version() + "captcha");
        activity.startActivity(intent);
    }

    @Override
    public void onInitWebView() {
        getWebViewInstance().addJavascriptInterface(this, "captcha");
    }

    @JavascriptInterface
    public void onResult(boolean success, String data) {
        runOnUiThread(() -> {
            ResultListener listener = pendingListener;
            pendingListener = null;
            if (listener != null) {
                listener.onResult(success, data);
            }
            finish();
        });
    }
}
