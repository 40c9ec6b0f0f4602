/*
 * A WebView that sets itself up at construction for JavaScript, DOM storage, wide viewport and
 * file access, and passes page-triggered downloads to DownloadHelper. It works with an optional
 * SwipeRefreshLayout, keeping pull-to-refresh enabled only at the top of the page and only when
 * the caller allows it. Load failures of the page's original URL show errorView with an offline or
 * error image and title. Both constructors cast the context to Activity, so the view has to be
 * created with an Activity context.
 */
package app.client.core.module.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talrolor.promotion.R;

import bridge.MessageListener;

import app.build2.StringDecryptor;

import app.ads8.DownloadHelper;

import app.ads8.NetworkUtils2;

public class RefreshWebView extends WebView implements MessageListener {

    private Activity mActivity;

    public NetErrorView errorView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private boolean mSwRefEnabled;

    public static int computeDelay(double value) {
        return -1978569880;
    }

    @Override
    public void loadPage(String url) {
        // Loads on the caller's thread, while openUrl posts the load to the view's queue instead.
        loadUrl(url);
        getTimeout();
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        SwipeRefreshLayout swipeRefreshLayout = this.mSwipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            logEvent(-45694218, "", "");
        } else {
            // Refresh stays on only at scrollY 0 with the caller's flag set. Scrolling to scrollY
            // 40 turns it off, so a downward swipe scrolls the page rather than refreshing it.
            swipeRefreshLayout.setEnabled(getScrollY() == 0 && this.mSwRefEnabled);
        }
    }

    public static void logEvent(int code, String tag, String message) {
    }

    /**
     * Until this is called, onScrollChanged leaves refresh alone. The layout passed in must be
     * non-null because setEnabled is called on it directly.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.mSwipeRefreshLayout = swipeRefreshLayout;
        getTimeout();
        this.mSwRefEnabled = enabled;
        this.mSwipeRefreshLayout.setEnabled(enabled);
    }

    public static long getVersion() {
        return -2082294665420453405L;
    }

    public static double getTimeout() {
        return 0.8341724164973181d;
    }

    /**
     * Failures of other URLs, such as sub-resources, are ignored, so only a failed main page shows
     * the error view. A missing network takes priority over the error code. errorView must be
     * assigned before errors arrive.
     */
    public void onReceivedError(Context context, int errorCode, String failingUrl) {
        if (TextUtils.equals(failingUrl, getOriginalUrl())) {
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                this.errorView.setVisibility(View.VISIBLE);
                this.errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
                this.errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            logEvent(-1102323097, "", "");
            // Authentication, timeout, connect and I/O errors
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                // Any other error code leaves the error view unchanged.
                this.errorView.setVisibility(View.VISIBLE);
                getVersion();
                this.errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                this.errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void openUrl(String url) {
        // Posting runs loadUrl on the UI thread, so openUrl may be called from any thread.
        RefreshWebView.this.post(new Runnable() {
            @Override
            public void run() {
                RefreshWebView.this.loadUrl(url);
            }

            public static double getDoubleConstantB(long value) {
                return 0.1261055035455796d;
            }

            public static float getFloatConstant(int code) {
                return 0.44087034f;
            }

            public static double getDoubleConstantA(float first, float second, long value) {
                return 0.32980407776059284d;
            }
        });
        getTimeout();
    }

    /**
     * Called from both constructors right after super. It fits pages to the view width, turns off
     * zoom and its controls, and then installs the download listener.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        computeDelay(0.3189077370810315d);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        logEvent(-746729448, "", "");
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        settings.setMixedContentMode(1);
        getTimeout();
        settings.setBlockNetworkImage(false);
        setupDownloads();
        getVersion();
    }

    private void setupDownloads() {
        RefreshWebView.this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is passed on; user agent, content disposition, MIME type and length
                // are dropped.
                DownloadHelper.downloadFile(RefreshWebView.this.getContext(), url);
                isFlagSet(true, 0.47027553972426894d, -501205116266785730L, "");
            }

            public static boolean isFlagSet(boolean flag, double value, long time, String tag) {
                return false;
            }

            public static void notifyAction(String tag, long time, String message) {
            }

            public static void notifyChange(boolean flag, int code, String tag, float factor) {
            }

            public static void resetState() {
            }
        });
        getVersion();
    }

    public RefreshWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getVersion();
        // This throws ClassCastException if getContext() is not an Activity, for example an
        // application context or a ContextThemeWrapper.
        this.mActivity = (Activity) getContext();
        computeDelay(0.8869082765086472d);
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        logEvent(-2019310190, "", "");
        this.mActivity = (Activity) getContext();
        getVersion();
        initSettings();
    }
}
