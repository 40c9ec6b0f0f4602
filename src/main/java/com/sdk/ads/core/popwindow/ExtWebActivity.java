/*
 * Shows a web page in an activity with a toolbar (back, close and refresh buttons, a title), a
 * progress bar and an error view, optionally styled by a PageConfig. onCreate reads the config
 * JSON and the URL from saved state or the launch intent, builds the views, applies the config and
 * then loads the URL; onSaveInstanceState writes both back under the same keys. The WebViewClient
 * records a request header value in referer and adds it again when it reloads links with matching
 * prefixes inside the view. Other links go to an external activity. Load errors are passed to
 * RefreshWebView, whose error view's reload button retries the page.
 */
package com.sdk.ads.core.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.ads.R;
import com.adsdk.reward.data.model.PageConfig;
import com.sdk.ads.core.popwindow.base.FixedOrientationActivity;
import app.client.core.module.widget.RefreshWebView;
import com.google.gson.Gson;

import java.util.HashMap;

import app.build2.StringDecryptor;
import app.ads8.DeviceUtils2;
import app.ads8.StatusBarUtil;

public class ExtWebActivity extends FixedOrientationActivity {
    /**
     * Lets the anonymous listeners and clients below reach the activity, since `this` inside them
     * means the listener itself.
     */
    private Context context=this;
    private RefreshWebView webView;
    private ImageView backButton,refreshButton,closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private String url;
    /**
     * Stays null when no config extra came or it equals the URL; applyConfig then does nothing.
     */
    private PageConfig config;
    /**
     * The last value seen for the header key in any intercepted request; it stays null until a
     * request carries it and is kept across pages.
     */
    private String referer;
    private RelativeLayout toolbarLayout;


    /**
     * Closes the activity at once without stepping back through page history.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    /**
     * Must run after setContentView, because every findViewById here reads the inflated layout.
     */
    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbarLayout=findViewById(R.id.toolbar_rl);
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshButton.setOnClickListener(createRefreshListener());

        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Each new load hides any earlier error view, so a successful retry clears it.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, s);
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                // Passes the error code and the failing URL, together with the activity context,
                // to RefreshWebView.
                webView.onReceivedError(context,i,s1);

            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                // The value is copied only when the key is present, so requests without it leave
                // the earlier value in place.
                if (webResourceRequest.getRequestHeaders().containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = webResourceRequest.getRequestHeaders().get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Returns the default response for the URL, so no request is replaced; the
                // override only reads headers.
                return super.shouldInterceptRequest(view, webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with either prefix load in this view with the saved header added when it
                // is non-empty; with referer still null the map is sent empty.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ||
                        url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(referer))
                        map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                    view.loadUrl(url, map);
                } else {
                    // Other schemes are handed to an app that can open them
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // Checking for a handler avoids ActivityNotFoundException; when none exists
                    // the link is dropped.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true in both branches stops the WebView from loading the link itself;
                // the first branch has already loaded it explicitly with its headers.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                // Uses the request's own URL, which can differ from the url field.
                webView.onReceivedError(context,webResourceError.getErrorCode(),webResourceRequest.getUrl().toString());
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress values go straight to the bar, so its range has to match the reported
                // progress.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                // A title from the page replaces any title that applyConfig set from the toolbar
                // config.
                titleView.setText(s);
            }
        });
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back through history first, and closes the activity only when there is
                // nothing to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithBottomAnim();
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The rotation plays on the pressed button while the reload starts; the reload
                // does not wait for it.
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the current page; onPageStarted then hides the error view again.
                webView.reload();
            }
        };
    }

    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter and exit animations as soon as the activity is created.
        applyTransition();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg),0);
        // The views must exist before applyConfig uses them, and the clients must be set before
        // loadUrl so the first load is tracked.
        initViews();
        String configData;
        // On recreation the saved state is used instead of the launch intent, so the page shown
        // matches what was saved.
        if (savedInstanceState != null) {
            configData = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configData = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The URL and the page config come under hidden extra keys; where the two keys are one,
        // the extra holds the URL (put last by AdFacade.showReward) and no config came.
        if (!DeviceUtils2.isEmpty(configData) && !configData.equals(url))
            config = new Gson().fromJson(configData, PageConfig.class);
        applyConfig(config);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept under the keys onCreate reads back, the URL last as AdFacade.showReward puts it
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Each section of the config is optional and is applied only when present. Color.parseColor
     * throws on a malformed string, and the catch below then skips every later section. For
     * example, a bad status bar color leaves the toolbar and button settings unapplied.
     */
    public void applyConfig(PageConfig config) {
        if (config == null) {
            return;
        } else {
            try {
                if (config.getStatusbar() != null) {
                    if (!DeviceUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()),0);
                    }
                }

                if (config.getToolbar() != null) {
                    if (DeviceUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar color falls back to the default background color used
                        // for the status bar in onCreate.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // An empty title leaves the title view's visibility as the layout set it.
                    if (!DeviceUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space, so the toolbar does
                        // not shift.
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }

            } catch (Exception e) {
                // A failure is only logged; any sections applied before it stay applied.
                e.printStackTrace();
            }

        }
    }

}
