/*
 * Shows a web page in a TBS RefreshWebView inside a fragment, with a toolbar, a loading spinner,
 * pull-to-refresh and an error view, and links that page to native ad, account and file-picker
 * features. onAttach keeps the host activity and onCreate reads the page URL and config JSON.
 * onCreateView then builds the JavaScript bridges and callback queue, wires the views and web
 * clients, applies the PageConfig, registers local broadcast receivers and ListenerRegistry
 * listeners, and loads the first URL once a user profile exists. The pageVisible, reloadCount and
 * isLoading fields are shared by the lifecycle methods and the page callbacks, and they decide
 * when the web view pauses, resumes or reloads. onDestroyView and onDestroy undo the receiver and
 * registry registrations made during creation.
 */
package app.webview2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.core.module.widget.RefreshWebView;
import com.adsdk.reward.data.model.PageConfig;
import com.adsdk.reward.data.model.UserProfile;
import com.adsdk.reward.data.model.bean.ActivityCallback;
import com.adsdk.reward.data.model.bean.AdInfo;
import com.adsdk.reward.data.model.bean.RewardAdConfig;
import com.telrevo.sdk.core.popwindow.dialog.GiftDialogActivity;
import com.telrevo.sdk.core.popwindow.dialog.VideoDialogActivity;
import com.telrevo.sdk.core.receiver.web.WebViewLoader;

import cn.talrolor.promotion.R;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.AccountApi;
import ads.AdManager;
import ads.analytics.CallbackQueue;
import ads.analytics.ListenerRegistry;
import ads.analytics.MessageSender;

import app.ads3.AdSdkManager;
import app.ads8.ClipboardHelper;
import app.ads8.DeviceInfo;
import app.ads8.DeviceUtils2;
import app.ads8.StringConstants;
import app.ads8.UsageAccessHelper;
import app.ads9.AdFacade;
import app.build2.StringDecryptor;
import app.host.JsCallback;
import app.jsbridge2.JsAdBridge;
import app.jsbridge2.JsBridge;
import app.page.PageEventListener;
import fragment.FragmentBridgeHost;

import app.loading.RotatingLoadingDrawable;

/**
 * Fragment hosting a TBS web view page.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends FragmentBridgeHost implements JsCallback, PageEventListener {

    /**
     * Host activity captured in onAttach; package-manager lookups, toasts, broadcasts and finish()
     * all go through it, so those paths assume onAttach has already run.
     */
    private Activity activity;
    private RefreshWebView webView;
    private TextView titleText;
    private ImageView loadingImage;
    private RotatingLoadingDrawable loadingDrawable;
    private ImageView backImage;
    private ImageView closeImage;
    private ImageView refreshImage;
    private RelativeLayout toolbar;
    /**
     * Parsed page configuration; while it is null, loadInitialUrl ignores pageUrl and loads the
     * cached or default URL from resolveStartUrl instead.
     */
    private PageConfig pageConfig;
    /**
     * Delayed-task queue created in onCreateView; it hides the spinner after 5 seconds and starts
     * video ads after the delay given in an ad config.
     */
    private CallbackQueue callbackQueue;
    private SwipeRefreshLayout swipeRefresh;
    private String pageUrl;
    /**
     * MD5 of pageUrl, set in loadShortUrl and used as the ListenerRegistry key, so
     * cancelPendingRequest removes exactly the entries registered for the URL in force at that
     * time.
     */
    private String shortUrl;
    /**
     * Header value copied from outgoing requests in shouldInterceptRequest and sent again when
     * shouldOverrideUrlLoading loads a matching URL itself.
     */
    private String headerValue;
    /**
     * Bridge exposed to the page by registerJsBridge; onAdResult also uses it to play the video ad
     * after the configured delay.
     */
    private JsBridge adManager;
    private JsAdBridge jsBridge;
    /**
     * Both receivers are created and registered in registerReceivers and unregistered in
     * onDestroyView.
     */
    private WebViewLoader.DownloadReceiver downloadReceiver;
    private WebViewLoader.WxShareResultReceiver wxShareReceiver;
    /**
     * Callback kept by registerCallback so that a result for request code 17 can run the same
     * usage check again.
     */
    private ActivityCallback pendingCallback;
    /**
     * Set after the first load so that the profile callback and the direct path in initAccount
     * load only once; updatePage clears it to allow a new load.
     */
    private boolean isLoading;
    /**
     * Becomes true on the first onPageShown; onPause and onResume only forward to the web view
     * when it is set, and incrementReload only reloads at once when it is set.
     */
    private boolean pageVisible;
    /**
     * Number of incrementReload calls since the last updatePage; when positive, the first
     * onPageShown reloads the page.
     */
    private int reloadCount = 0;

    /**
     * Key under which the last page URL is stored in the default MMKV store; readArguments and
     * updatePage write it and resolveStartUrl reads it.
     */
    private static final String CACHED_URL_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Request code shared by openImagePicker and the handling in onActivityResult and
     * handleFileChooserResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Single-Uri callback from the openFileChooser variants; onActivityResult answers it only when
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser; it takes priority over uploadMessage when both
     * are set.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * pageVisible starts false so that the first onPageShown performs the visibility change and
     * any pending reload.
     */
    public WebViewFragment() {
        markState(false, 0.8098663462029086, false);
        pageVisible = false;
    }

    private View inflateView(LayoutInflater inflater) {
        // Inflated without a parent so the view is not attached here; the fragment manager
        // attaches the view that onCreateView returns.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        traceStep(true, 4553530217605302547L);
        return view;
    }

    /**
     * Finds every view, wires the click listeners and picks a WebViewClient variant by device,
     * then installs the chrome client and the JavaScript bridges; it must run after the bridges
     * and callbackQueue exist.
     */
    private void initViews(View root) {
        toolbar = root.findViewById(R.id.toolbar_rl);
        logStep("");
        webView = root.findViewById(R.id.tbsWebview);
        backImage = root.findViewById(R.id.back_iv);
        closeImage = root.findViewById(R.id.close_iv);
        titleText = root.findViewById(R.id.title_tv);
        refreshImage = root.findViewById(R.id.refresh_iv);
        loadingImage = root.findViewById(R.id.loadingIv);
        markState(false, 0.44104743019840764, true);
        swipeRefresh = root.findViewById(R.id.swiperefreshlayout);
        traceStep(false, -6110922488555115276L);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);

        // The error view and its reload button are stored in RefreshWebView's own fields so that
        // its onReceivedError can show them.
        webView.errorView = root.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = root.findViewById(R.id.reloadPageBtn);
        logStep("");

        backImage.setOnClickListener(createBackListener());
        closeImage.setOnClickListener(createCloseListener());
        refreshImage.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        traceStep(true, -5102073870928242475L);

        // Older devices: the client is set on the wrapped system WebView, reached by reflection
        if (DeviceUtils2.getSdkInt() <= 25 && DeviceUtils2.isHuaweiDevice()) {
            try {
                // Reads a declared field of the RefreshWebView class by name and sets a client on
                // the android.webkit.WebView it holds; any exception, such as a missing field or a
                // different type, is swallowed and leaves this path with no client set.
                Field innerField = webView.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                innerField.setAccessible(true);
                traceStep(true, 4922757226152955691L);
                ((WebView) innerField.get(webView)).setWebViewClient(new WebViewClient() {
                    // This client overrides only URL handling and onPageFinished, so on this path
                    // the spinner is only hidden and headerValue keeps whatever value it already
                    // had.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs with either of the two prefixes stay in the web view and are loaded
                        // again with the captured header when one is known, otherwise with an
                        // empty header map; returning true stops the default load so the page is
                        // not loaded twice.
                        if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url
                                .startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> headers = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(headerValue)) {
                                headers.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), headerValue);
                                webView.loadUrl(url, headers);
                            } else {
                                webView.loadUrl(url, headers);
                            }
                            return true;
                        }
                        // Any other URL goes to an external app through an implicit intent, and a
                        // toast is shown when no activity can handle it; both branches return
                        // true, so the web view itself never navigates to such a URL.
                        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ClipboardHelper.showToast(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        setLoadingVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                });
            } catch (Exception e) {
            }
            traceStep(false, 1639942304549239586L);
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // The error view is hidden at the start of each load so an earlier failure
                    // does not stay on top of the new page.
                    setLoadingVisibility(View.VISIBLE);
                    WebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    setLoadingVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Same routing as the reflected client: URLs with the two prefixes load in
                    // place with the captured header, and all others go to an external app or
                    // produce a toast.
                    if (s.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || s.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(headerValue)) {
                            headers.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), headerValue);
                            webView.loadUrl(s, headers);
                        } else {
                            webView.loadUrl(s, headers);
                        }
                        return true;
                    }
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(s));
                    if (intent.resolveActivity(activity.getPackageManager()) == null) {
                        ClipboardHelper.showToast(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    // Passes the error code and the failing URL to RefreshWebView, which owns the
                    // error view.
                    WebViewFragment.this.webView.onReceivedError(activity, i, s1);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Newer error callback: takes the code from the error and the URL from the
                    // request, then goes through the same RefreshWebView handler.
                    WebViewFragment.this.webView.onReceivedError(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    // Records a header value from each request that carries it, for later use by
                    // shouldOverrideUrlLoading; the request itself continues through the default
                    // handling.
                    Map<String, String> header = webResourceRequest.getRequestHeaders();
                    if (header.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        headerValue = header.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            });
        }

        logStep("");
        // Each file-chooser entry point stores its callback and opens the image picker; the choice
        // comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            // Same as the three-argument variant but without an accept type or capture hint.
            public void openFileChooserCompat(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void openFileChooserTyped(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewFragment.this.filePathCallback = filePathCallback;
                openImagePicker();
                // Returning true means the app will deliver a result, so filePathCallback must be
                // answered later; handleFileChooserResult does so even on cancel by passing null.
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        setBusy(false);

        // Registered before any loadUrl call, so the interfaces exist when the first page loads.
        registerJsBridge();
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        logStep("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        traceCall(0.15452617F, -5942164570539911596L, "", 0.93678653F);
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceStep(true, 2824128729781015177L);
        // Reads the arguments before onCreateView, because applyPageConfig, loadShortUrl and
        // loadInitialUrl need pageConfig and pageUrl.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and callbackQueue are built before initViews, because registerJsBridge and
        // setLoadingVisibility use them.
        jsBridge = new JsAdBridge(this);
        setBusy(true);
        adManager = new JsBridge(this);
        adManager.setFragment(this);
        callbackQueue = new CallbackQueue();
        markState(false, 0.9290227375588995, true);
        View contentView = inflateView(inflater);
        initViews(contentView);
        applyPageConfig(pageConfig);

        // On re-creation from saved state without an SDK token the activity is finished, but this
        // method still goes on and returns the view.
        if (savedInstanceState != null) {
            traceStep(false, 8745641229736679650L);
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }

        setBusy(true);
        // Needs webView and jsBridge, which exist only after initViews.
        registerReceivers();

        // The registry listeners are in place before initAccount starts the first load.
        loadShortUrl();
        initAccount();
        markState(true, 0.7048295823953411, true);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Mirrors registerReceivers; each onCreateView registers a new pair, so each view
        // unregisters its own pair here.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The registry entries are removed only when the fragment is destroyed, not when its view
        // is.
        cancelPendingRequest();
        traceStep(true, 3275656105954671255L);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        markState(false, 0.9348600202583136, false);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A result with no waiting callback, such as after both were already answered, is
            // ignored.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // -1 is Activity.RESULT_OK; a cancelled pick or a missing intent gives null, which the
            // single-Uri callback receives as "nothing chosen".
            Uri result = intent == null || resultCode != -1 ? null : intent.getData();
            // The array callback wins; if both callbacks are set, uploadMessage stays pending
            // until a later result.
            if (filePathCallback != null) {
                markState(true, 0.7717498731996622, true);
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            setBusy(true);
        } else if (requestCode == 17) {
            registerCallback(pendingCallback);
        }
    }

    /**
     * Starts an image pick from MediaStore images with the action and MIME type given below; if
     * starting the activity throws, the method returns silently and leaves the stored callbacks as
     * they are.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            logStep("");
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        logStep("");
    }

    @TargetApi(value = 21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            traceStep(false, -8344025303263950436L);
            return;
        }
        Uri[] results = null;
        if (resultCode == -1 && intent != null) {
            setBusy(true);
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                setBusy(false);
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            markState(true, 0.18304566432080704, false);
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        markState(false, 0.7709511582794703, true);
        filePathCallback.onReceiveValue(results);
        // Cleared so that a later result does not reach a callback that has already been answered.
        filePathCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        traceStep(true, 1826161186648387681L);
        // Pauses the web view only once the page has been shown, matching the condition in
        // onResume.
        if (pageVisible && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageVisible) {
            setBusy(true);
            if (webView != null) {
                webView.onResume();
            }
        }
        markState(false, 0.391467693991429, true);
    }

    /**
     * Saved state takes precedence over the arguments; with no saved state the arguments bundle is
     * dereferenced directly. A non-empty URL is persisted so resolveStartUrl can use it later, and
     * the config JSON is parsed with Gson.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        markState(true, 0.08775415248974294, false);
        String configString;
        if (savedInstanceState != null) {
            configString = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            markState(true, 0.8260598563103776, false);
            configString = args.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = args.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        logStep("");
        if (!DeviceUtils2.isEmpty(pageUrl)) {
            MMKV.defaultMMKV().encode(CACHED_URL_KEY, pageUrl);
        }
        traceStep(true, -3461985672674719709L);
        if (!DeviceUtils2.isEmpty(configString)) {
            pageConfig = new Gson().fromJson(configString, PageConfig.class);
        }
        logStep("");
    }

    /**
     * Registers two registry listeners keyed by the MD5 of pageUrl, one plain and one prefixed.
     * The first loads a URL built from the reported string and pageUrl, and the second loads a
     * fixed URL; nothing is registered when pageUrl is empty, the same condition
     * cancelPendingRequest checks.
     */
    private void loadShortUrl() {
        if (!DeviceUtils2.isEmpty(pageUrl)) {
            shortUrl = DeviceInfo.md5(pageUrl);
            markState(false, 0.3404797261176069, true);
            ListenerRegistry.getInstance().register(shortUrl, new ListenerRegistry.Callback2() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            logStep("");
            ListenerRegistry.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + shortUrl, new ListenerRegistry.Callback2() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        traceStep(true, 8073802110129141369L);
    }

    @Override
    public void onPageShown() {
        // Only the first call after creation flips pageVisible; a pending reload is then run on
        // the UI thread, since WebView calls must be made there.
        if (!pageVisible) {
            pageVisible = true;
            traceCall(0.19168836F, -1349216943649330026L, "", 0.8519721F);
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
        setBusy(false);
    }

    @Override
    public Fragment getPageFragment() {
        return null;
    }

    @Override
    public void onPagePaused() {
        // Forwards the pause event to the page through MessageSender, using this fragment's web
        // view.
        MessageSender.reportFailure(webView);
    }

    @Override
    public void callPageFunction(String functionName, String params) {
        // Asks the page to run the named function with the given parameters through MessageSender.
        MessageSender.reportCall(webView, functionName, params);
        logStep("");
    }

    @Override
    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * The main screen has already gone back inside the page; nothing else is left to handle here.
     */
    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public Activity getPageActivity() {
        return activity;
    }

    @Override
    public Activity getFallbackActivity() {
        return null;
    }

    public void registerJsBridge() {
        // Exposes both bridges to page JavaScript under two fixed names.
        webView.addJavascriptInterface(adManager, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void registerReceivers() {
        // Both receivers are inner classes of a WebViewLoader bound to this web view and jsBridge,
        // and they are registered with LocalBroadcastManager, so only broadcasts sent inside this
        // app reach them.
        WebViewLoader webViewLoader = new WebViewLoader(webView, jsBridge);
        traceCall(0.21140194F, -7240654601701525269L, "", 0.5029466F);
        downloadReceiver = webViewLoader.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = webViewLoader.new WxShareResultReceiver();
        logStep("");
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxFilter);
    }

    @Override
    public void onPageLoaded() {
        // Forwards the loaded event to the page through MessageSender.
        MessageSender.reportEmpty(webView);
        logStep("");
    }

    @Override
    public void onTitleSet(String title) {
    }

    /**
     * Loads a new page with a new config. Empty input shows a toast and changes nothing, while
     * JSON that parses to null, such as "null", leaves pageConfig null and returns after a toast.
     * On success it resets reloadCount, persists the URL and clears isLoading so loadInitialUrl
     * actually loads pageUrl.
     */
    public void updatePage(String url, String configJson) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJson)) {
            markState(true, 0.12420230629245177, false);
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        setBusy(true);
        pageConfig = gson.fromJson(configJson, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        logStep("");
        reloadCount = 0;
        pageUrl = url;
        MMKV.defaultMMKV().encode(CACHED_URL_KEY, pageUrl);
        isLoading = false;
        markState(true, 0.15385765170139332, true);
        loadInitialUrl();
    }

    @Override
    public void setPageFlag(boolean value, String key) {
        // Sends the flag and its key to the page through MessageSender.
        MessageSender.reportWithTag(webView, value, key);
    }

    public void applyStatusBar() {
        // Sets the status bar style only when the config carries a status bar section; dark or
        // light comes from that section.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceUtils2.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
        traceStep(true, 997712457521186683L);
    }

    /**
     * Offsets the toolbar by the status bar height whether hasNotch returns true or false, then
     * shows or hides the refresh button and sets pull-to-refresh from the button info. Any
     * exception is logged and ends the method, leaving the steps already done in place.
     */
    public void applyPageConfig(PageConfig config) {
        if (config == null) {
            return;
        }
        try {
            markState(false, 0.31673889505708164, false);
            applyStatusBar();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            int topMargin;
            if (AdFacade.hasNotch(activity)) {
                topMargin = AdFacade.getStatusBarHeight(activity);
            } else {
                logStep("");
                topMargin = AdFacade.getStatusBarHeight(activity);
            }
            params.topMargin = topMargin;
            toolbar.setLayoutParams(params);
            traceStep(false, 7609433018953495668L);
            if (config.getButtonInfo() == null) {
                return;
            }

            if (config.getButtonInfo().isHasRefresh()) {
                refreshImage.setVisibility(View.VISIBLE);
            } else {
                refreshImage.setVisibility(View.GONE);
            }

            if (swipeRefresh == null) {
                return;
            }
            markState(true, 0.297751106794629, false);

            if (config.getButtonInfo().hasPullToRefresh()) {
                webView.setSwipeRefreshLayout(swipeRefresh, true);
                // Pull-to-refresh loads a fixed URL rather than reloading the current page.
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                setBusy(true);
                webView.setSwipeRefreshLayout(swipeRefresh, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markState(true, 0.993023071678919, false);
    }

    public void registerCallback(ActivityCallback callback) {
        // Kept so that the result for request code 17 in onActivityResult can repeat the check
        // with the same callback.
        pendingCallback = callback;
        traceStep(false, 3384696509499219550L);
        UsageAccessHelper.checkUsageEvents(callback, this);
    }

    @Override
    public void onAdResult(int adCode, String data) {
        if (adCode == 1) {
            traceStep(true, -7758989587738329084L);
            if (!DeviceUtils2.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    RewardAdConfig config = new RewardAdConfig();
                    logStep("");
                    config.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isEmpty(data)) {
                        Intent activityIntent = new Intent();
                        activityIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config);
                        logStep("");
                        activityIntent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(activityIntent);
                    }
                    markState(false, 0.9541042006783534, false);
                    callbackQueue.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                    setBusy(false);
                    return;
                }
            traceCall(0.25583798F, 717153114854673275L, "", 0.39790624F);
            }
        } else if (adCode == 2) {
            markState(false, 0.6102551107446196, true);
            if (!DeviceUtils2.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    logStep("");
                    AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(jsonObject);
                    traceCall(0.8586319F, 4798718312672697824L, "", 0.48566067F);
                    if (!DeviceUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        setBusy(true);
                        startActivity(intent);
                    }
                    callbackQueue.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    setBusy(false);
                    return;
                }
                traceStep(false, -2803640152999484476L);
            }
        }
        setBusy(false);
    }

    public void reloadPage() {
        // Loads a fixed URL, and does nothing before initViews has set the web view.
        if (webView != null) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts a reload request; it reloads at once only while the page is visible, otherwise the
     * positive count makes the next first onPageShown reload.
     */
    public void incrementReload() {
        reloadCount++;
        traceCall(0.4035188F, -8177965489695750632L, "", 0.15043515F);
        if (webView != null && pageVisible && reloadCount > 0) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads the first page once a user profile exists, fetching the profile first if needed; if
     * that fetch fails, nothing is loaded.
     */
    private void initAccount() {
        if (AdManager.getAccountApi().getProfile() == null) {
            logStep("");
            AdManager.getAccountApi().loadProfile(new AccountApi.AuthCallback() {
                @Override
                public void onSuccess(UserProfile profile, String platform) {
                    loadInitialUrl();
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });
        } else {
            setBusy(false);
            loadInitialUrl();
        }
    }

    /**
     * Returns the URL cached in MMKV when it is non-empty; otherwise it returns one of two
     * constant URLs, chosen by whether the SDK's appInfo exists and reports isSslTrusted.
     */
    private String resolveStartUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(CACHED_URL_KEY);
        traceStep(false, 5560718215233229111L);
        if (!DeviceUtils2.isEmpty(cachedUrl)) {
            return cachedUrl;
        }
        String fallback = StringConstants.cachedText07;
        if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isSslTrusted()) {
            setBusy(false);
            fallback = StringConstants.cachedText08;
        }
        traceStep(false, -6274365478894718171L);
        return fallback;
    }

    /**
     * Skips the load if one has already started; with a config it loads pageUrl, and without one
     * it loads the result of resolveStartUrl.
     */
    private void loadInitialUrl() {
        if (isLoading) {
            return;
        }
        logStep("");
        if (pageConfig == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            traceStep(false, 5418993603971026103L);
            webView.loadUrl(pageUrl);
        }
        isLoading = true;
        setBusy(true);
    }

    @Override
    public void loadPageWithCode(String packageId, int scriptType) {
        String script = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + packageId
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + scriptType
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        logStep("");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not just this page.
                activity.finish();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }

    /**
     * Spins the refresh icon once and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation refreshAnim = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                stubBoolean(288446051, 3878464684741377602L, -448054454, 0.31504642897792234);
                view.startAnimation(refreshAnim);
                webView.reload();
            }

            public static boolean stubBoolean(int i, long l, int j, double d) {
                return true;
            }

        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the current page from the error view's button.
                webView.reload();
            }
        };
    }

    /**
     * Showing the spinner lazily creates and starts the rotating drawable and schedules a hide
     * after 5000 ms, so it disappears even if onPageFinished never arrives. The scheduled call
     * passes GONE, which takes the else branch and stops the drawable without scheduling again.
     * Exceptions are logged and swallowed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                setBusy(true);
                if (loadingDrawable == null) {
                    loadingDrawable = new RotatingLoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                traceCall(0.38094336F, 2958337244404429978L, "", 0.3174172F);
                loadingDrawable.start();
                callbackQueue.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }

                        });
                    stubLong(0.38822234F, 0.07834194989118903);
                    }

                    public static long stubLong(float f, double d) {
                        return 4939754560877958846L;
                    }

                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    setBusy(false);
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markState(true, 0.5955569176207995, false);
    }

    private void cancelPendingRequest() {
        // Uses the same condition and the same shortUrl as loadShortUrl, so both keys registered
        // there are removed even if pageUrl has changed since.
        if (shortUrl != null && !DeviceUtils2.isEmpty(pageUrl)) {
            traceStep(true, 120762300815953936L);
            ListenerRegistry.getInstance().unregister(shortUrl);
            ListenerRegistry.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + shortUrl);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    /**
     * Each of the five static helpers below returns a fixed constant and ignores its arguments, so
     * calls to them do not change any fragment state.
     */
    public static long markState(boolean bnot, double d, boolean bnot2) {
        return -6751139828658758750L;
    }

    public static int logStep(String paramObj) {
        return -8790477;
    }

    public static float traceCall(float paramFloat, long paramLong, String paramObj, float paramFloat1) {
        return 0.97677916F;
    }

    public static int traceStep(boolean bnot, long paramLong) {
        return -1673135265;
    }

    public static float setBusy(boolean bnot) {
        return 0.08723849F;
    }
}
