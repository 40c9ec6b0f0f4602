/*
 * Hosts a full-screen web page for ad and reward content. onCreate reads a URL and an optional
 * JSON page config, builds the views, registers two local broadcast receivers and two
 * listener-registry hooks, then loads the URL. The page config controls the toolbar, status bar,
 * buttons and pull-to-refresh through applyConfig, both at start and each time the page sends a
 * new config through onTitleSet. Two JavaScript bridges are attached to the WebView and call back
 * into this activity through JsCallback and PageEventListener, which open dialog activities,
 * schedule video ads and run scripts in the page. The exiting flag keeps the teardown in
 * finishPage and onDestroy from running twice.
 */
package galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads3.AdSdkManager;

import com.google.gson.Gson;
import cn.talrolor.promotion.R;
import com.adsdk.reward.data.model.PageConfig;
import com.adsdk.reward.data.model.WebPageParams;
import com.adsdk.reward.data.model.bean.ActivityCallback;
import com.adsdk.reward.data.model.bean.AdInfo;
import com.adsdk.reward.data.model.bean.RewardAdConfig;
import com.sdk.ads.core.popwindow.base.FixedOrientationActivity;
import com.telrevo.sdk.core.popwindow.dialog.GiftDialogActivity;
import com.telrevo.sdk.core.popwindow.dialog.VideoDialogActivity;
import com.telrevo.sdk.core.receiver.web.WebViewLoader;
import app.client.core.module.widget.NetErrorView;
import app.client.core.module.widget.RefreshWebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ads.analytics.CallbackQueue;
import ads.analytics.ListenerRegistry;
import ads.analytics.MessageSender;

import app.host.JsCallback;

import java.util.HashMap;
import java.util.Map;

import app.jsbridge2.JsAdBridge;
import app.jsbridge2.JsBridge;

import app.loading.RotatingLoadingDrawable;

import org.json.JSONObject;

import app.page.PageEventListener;

import app.ads9.AdFacade;

import app.build2.StringDecryptor;

import app.ads8.ClipboardHelper;
import app.ads8.DeviceInfo;
import app.ads8.DeviceUtils2;
import app.ads8.JsonUtils;
import app.ads8.UsageAccessHelper;

public class WebActivity extends FixedOrientationActivity implements JsCallback, PageEventListener {

    /**
     * Holds the same value as the literal 10000 that openImagePicker and onActivityResult use, so
     * the picker result can be matched to its request.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Set to this activity in onCreate so anonymous listeners can reach it through getContext.
     */
    private Context context;
    /**
     * Null when no config came in or it failed to parse. Every method that reads it checks for
     * null first, and back handling, layout choice and button visibility all fall back to defaults
     * then.
     */
    private PageConfig config;
    private RefreshWebView webView;
    private JsAdBridge jsBridge;
    private JsBridge adManager;
    private RelativeLayout toolbarRl;
    private TextView titleTv;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private ImageView loadingIv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RotatingLoadingDrawable loadingDrawable;
    private String url;
    private String referer;
    /**
     * Stays false until the first onPageShown call. After that, every onResume reloads a fixed
     * script URL in the page.
     */
    private boolean needsReload = false;
    /**
     * Pending result callbacks for the page's file input. The single-Uri callback is used by the
     * older chooser entry points and the array callback by onShowFileChooser. At most one of them
     * is served per picker result, and it is cleared once served.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ActivityCallback adCallback;
    /**
     * MD5 of the page URL. It names the two listener-registry entries that prefetchUrl adds and
     * clearCache removes.
     */
    private String cacheKey;
    /**
     * Runs the delayed work here: the five-second loading timeout and the ad display after a
     * dialog opens.
     */
    private CallbackQueue handler;
    private WebViewLoader.DownloadReceiver downloadReceiver;
    private WebViewLoader.WxShareResultReceiver wxShareReceiver;
    /**
     * Set by the first finishPage call, so the JavaScript shutdown and clearCache run once, and
     * onDestroy then skips its own clearCache call.
     */
    private boolean exiting;

    public WebActivity() {
        super();
        constantFloat(0.05015312211532663);
        this.exiting = false;
    }

    /**
     * Launch helper used by other screens. It builds a fixed page config: title (blank becomes
     * empty), URL, orientation 1, no refresh button, back shown, close hidden, toolbar status 1.
     * It puts that config and the raw URL in the intent under hidden keys, which readParams reads
     * back.
     */
    public static void startActivity(Activity activity, WebPageParams webParams) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        constantFloat(0.1720988846788064);
        // Each builder call returns a builder, and build() is called on the original builder, so
        // the whole chain has to act on that same object.
        WebPageParams.Builder builder2 = builder.title(JsonUtils.isBlank(webParams.getTitle()) ? "" : webParams.getTitle()).url(webParams.getUrl()).orientation(1).hasRefresh(false);
        constantFloat(0.20020433517185654);
        builder2.hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        constantFloat(0.13190550111919153);
        intent.putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), webParams.getUrl());
        intent.setClass(activity, WebActivity.class);
        constantFloat(0.7504134960179663);
        activity.startActivity(intent);
    }

    /**
     * Static helpers that give the anonymous listeners and callbacks below access to private
     * members and methods.
     */
    public static void finishPageOf(WebActivity webActivity) {
        webActivity.finishPage();
    }

    public static String setReferer(WebActivity webActivity, String referer) {
        return webActivity.referer = referer;
    }

    public static Context getContext(WebActivity webActivity) {
        return webActivity.context;
    }

    public static PageConfig getConfig(WebActivity webActivity) {
        return webActivity.config;
    }

    public static void finishFromBack(WebActivity webActivity) {
        webActivity.exitWithBottomAnim();
    }

    /**
     * Chooses the layout by whether the config carries a toolbar. This must run before initViews,
     * whose findViewById calls rely on the ids these layouts provide.
     */
    private void setContentLayout() {
        if (this.config != null && this.config.getToolbar() != null) {
            constantFloat(0.2432642730539546);
            this.setContentView(R.layout.qfq_activity_broswer2_x5);
        }
        else {
            this.setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Sets the enter animation of this activity and the fade-out of the one below it. It runs
     * before setContentView in onCreate.
     */
    private void applyTransition() {
        this.overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        constantFloat(0.4547591357665234);
    }

    /**
     * Finds the views, wires the buttons, and installs the WebView and Chrome clients before the
     * JavaScript interfaces are added. Pull-to-refresh starts disabled, and only applyConfig can
     * turn it on.
     */
    private void initViews() {
        this.toolbarRl = (RelativeLayout)this.findViewById(R.id.toolbar_rl);
        webView = (RefreshWebView)this.findViewById(R.id.tbsWebview);
        constantFloat(0.10186884701303878);
        this.swipeRefreshLayout = (SwipeRefreshLayout)this.findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
        backIv = (ImageView)this.findViewById(R.id.back_iv);
        closeIv = (ImageView)this.findViewById(R.id.close_iv);
        constantFloat(0.5777619492962888);
        titleTv = (TextView)this.findViewById(R.id.title_tv);
        refreshIv = (ImageView)this.findViewById(R.id.refresh_iv);
        loadingIv = (ImageView)this.findViewById(R.id.loadingIv);
        // The error view is stored on the WebView itself, which uses it when an error is reported.
        // It has to be assigned before its reload button is wired just below.
        webView.errorView = (NetErrorView)this.findViewById(R.id.netErrorView);
        constantFloat(0.24858584960523544);
        backIv.setOnClickListener(this.createBackClickListener());
        closeIv.setOnClickListener(this.createCloseClickListener());
        refreshIv.setOnClickListener(this.createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(this.createReloadClickListener());
        constantFloat(0.8689548377043765);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
                // Each new page shows the spinner and hides any earlier error view. onPageFinished
                // hides the spinner again and stops a pull-to-refresh animation that is still
                // running.
                setLoadingState(WebActivity.this, 0);
                noop(1162685278, false, true);
                getWebViewOf(WebActivity.this).errorView.setVisibility(8);
                super.onPageStarted(webView, s, bitmap);
            }
            
            @Override
            public void onPageFinished(final WebView webView, final String s) {
                setLoadingState(WebActivity.this, 8);
                getRefreshLayout(WebActivity.this).setRefreshing(false);
                noop(-625939333, false, false);
                super.onPageFinished(webView, s);
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                // URLs that start with either of two prefixes stay inside this WebView. If a
                // referer has been seen, it is sent as a request header. Both branches load the
                // same URL, with the header map empty when no referer is known.
                if (s.startsWith(StringDecryptor.decrypt(new byte[] {}, new byte[] {})) || s.startsWith(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    noop(-474964236, false, true);
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(WebActivity.getReferer(WebActivity.this))) {
                        hashMap.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), WebActivity.getReferer(WebActivity.this));
                        webView.loadUrl(s, hashMap);
                    }
                    else {
                        emptyString(2079284975);
                        webView.loadUrl(s, hashMap);
                    }
                    // Returning true for every URL, here and below, means the WebView never
                    // navigates on its own; each navigation is started explicitly by this method.
                    return true;
                }
                // Any other scheme is handed to an external app, if one can handle it.
                emptyString(715272756);
                final Intent intent = new Intent(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), Uri.parse(s));
                // If no installed app resolves the intent, a toast is shown and nothing is
                // launched.
                if (intent.resolveActivity(WebActivity.this.getPackageManager()) == null) {
                    ClipboardHelper.showToast(WebActivity.this, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                else {
                    noop(-1165977907, false, false);
                    // 270532608 is 0x10200000, FLAG_ACTIVITY_NEW_TASK combined with
                    // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, so the target app opens in its own task.
                    intent.setFlags(270532608);
                    WebActivity.this.startActivity(intent);
                }
                return true;
            }
            
            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                emptyString(-631674373);
                // Every request that carries the header under the hidden key overwrites the stored
                // referer, so the latest such request wins. The request itself is then handled as
                // usual.
                final Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    setReferer(WebActivity.this, requestHeaders.get(StringDecryptor.decrypt(new byte[] {}, new byte[] {})));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
            
            @Override
            @TargetApi(21)
            public void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                emptyString(-6433912);
            }
            
            @Override
            public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                noop(1336436714, false, true);
                getWebViewOf(WebActivity.this).onReceivedError(getContext(WebActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }
            
            @Override
            public void onReceivedError(final WebView webView, final int n, final String s, final String s2) {
                super.onReceivedError(webView, n, s, s2);
                noop(2065192339, false, true);
                getWebViewOf(WebActivity.this).onReceivedError(getContext(WebActivity.this), n, s2);
            }
            
            public static void noop(final int n, final boolean b, final boolean b2) {}
            
            public static String emptyString(final int n) {
                return "";
            }
            
            public static long constantLong(final long n, final String s, final long n2, final float f) {
                return -1219970641924618258L;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView webView, final int n) {
                super.onProgressChanged(webView, n);
                constantFloat0(false, true, 0.1962487591358808);
            }
            
            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
                setUploadMessageAboveL(WebActivity.this, valueCallback);
                constantFloat0(false, false, 0.45703092853528526);
                openImagePickerOf(WebActivity.this);
                return true;
            }
            
            @Override
            public void openFileChooser(final ValueCallback<Uri> valueCallback, final String s, final String s2) {
                setUploadMessage(WebActivity.this, valueCallback);
                openImagePickerOf(WebActivity.this);
            }
            
            public void fileChooserFallback(final ValueCallback valueCallback, final String s) {
                setUploadMessage(WebActivity.this, valueCallback);
                constantFloat0(false, false, 0.22070930456040505);
                openImagePickerOf(WebActivity.this);
            }
            
            public void fileChooserLegacy(final ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebActivity.this, valueCallback);
                constantFloat0(false, false, 0.805968330490666);
                openImagePickerOf(WebActivity.this);
            }
            
            public static float constantFloat0(final boolean b, final boolean b2, final double n) {
                return 0.3197251f;
            }
        });
        this.addJsInterfaces();
        constantFloat(0.5022962204903777);
    }

    /**
     * When the activity is restored, the saved bundle is read. Otherwise the launching intent is
     * read. Both use the same two keys, one for the config JSON and one for the URL.
     */
    private void readParams(@Nullable final Bundle bundle) {
        constantFloat(0.08322850695225859);
        String stringExtra;
        if (bundle != null) {
            stringExtra = bundle.getString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            this.url = bundle.getString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        else {
            constantFloat(0.9846035712046831);
            stringExtra = this.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            this.url = this.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        constantFloat(0.5984958236641373);
        // The URL and the page config come under hidden extra keys; where the two keys are one,
        // the extra holds the URL (put last by startActivity) and no config came.
        if (!DeviceUtils2.isEmpty(stringExtra) && !stringExtra.equals(this.url)) {
            // Gson parses the JSON into PageConfig. If the saved config was null,
            // onSaveInstanceState wrote the text "null", which Gson parses back to a null config.
            this.config = new Gson().fromJson(stringExtra, PageConfig.class);
        }
        constantFloat(0.07725405171313116);
    }

    /**
     * Only runs when a URL exists. It registers two registry callbacks keyed by the URL's MD5 so
     * that other code can push results into this page while it is open.
     */
    private void prefetchUrl() {
        if (!DeviceUtils2.isEmpty(this.url)) {
            constantFloat(0.2123373113750996);
            this.cacheKey = DeviceInfo.md5(this.url);
            ListenerRegistry.getInstance().register(this.cacheKey, new ListenerRegistry.Callback2() {
                @Override
                public void onResult(final String s) {
                    // Builds a JavaScript URL from a fixed prefix, the value received, a middle
                    // part, the page URL and a suffix, then runs it in the page.
                    getWebViewOf(WebActivity.this).loadUrl(StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + s + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + getUrl(WebActivity.this) + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                    floatValue(true, 0.3790425f);
                }
                
                public static float floatValue(final boolean b, final float f) {
                    return 0.50970876f;
                }
                
                public static float defaultFloat() {
                    return 0.4356429f;
                }
                
                public static String emptyString(final double n, final long l, final double n2) {
                    return "";
                }
                
                public static float scaledFloat(final double n, final long l) {
                    return 0.13706386f;
                }
                
                public static int constantInt(final float f, final float f2, final boolean b) {
                    return 1673715395;
                }
            });
            // The second key is the same MD5 with a fixed prefix. A notification on it runs a
            // fixed script in the page and ignores the value it receives.
            ListenerRegistry.getInstance().register(StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + this.cacheKey, new ListenerRegistry.Callback2() {
                @Override
                public void onResult(final String s) {
                    getWebViewOf(WebActivity.this).loadUrl(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                    emptyString("");
                }
                
                public static int constantInt(final double n, final long l, final String s) {
                    return -1190625535;
                }
                
                public static String emptyString(final String s) {
                    return "";
                }
                
                public static long constantLong() {
                    return -1765669783327267984L;
                }
            });
        }
    }

    /**
     * Queues a null notification on the prefixed key, then removes both registry entries. The
     * removal is skipped when cacheKey was never set, which happens when the URL was empty.
     */
    private void clearCache() {
        ListenerRegistry.getInstance().notifyListenerLater(StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + this.cacheKey, null);
        constantFloat(0.7366754383727684);
        if (this.cacheKey != null && !DeviceUtils2.isEmpty(this.url)) {
            ListenerRegistry.getInstance().unregister(this.cacheKey);
            ListenerRegistry.getInstance().unregister(StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + this.cacheKey);
        }
        constantFloat(0.8279557991757981);
    }

    /**
     * Both receivers share one WebViewLoader that holds the WebView and the ad bridge, so this
     * must run after initViews. They are registered with LocalBroadcastManager, so only broadcasts
     * from inside the app reach them, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        final WebViewLoader webViewLoader = new WebViewLoader(WebActivity.this.webView, WebActivity.this.jsBridge);
        constantFloat(0.2306985917371399);
        this.downloadReceiver = webViewLoader.new DownloadReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, intentFilter);
        constantFloat(0.01427710522201353);
        this.wxShareReceiver = webViewLoader.new WxShareResultReceiver();
        final IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, intentFilter2);
        constantFloat(0.6609057765307426);
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        constantFloat(0.7843743780883734);
        this.context = this;
        this.jsBridge = new JsAdBridge(this);
        this.adManager = new JsBridge(this);
        this.handler = new CallbackQueue();
        constantFloat(0.7353264518009036);
        this.readParams(bundle);
        if (DeviceUtils2.isEmpty(this.url)) {
            this.finish();
            constantFloat(0.4392205665338105);
            return;
        }
        this.applyTransition();
        this.setContentLayout();
        constantFloat(0.9363817528813296);
        this.initViews();
        this.applyConfig(this.config);
        // On a restore without a token from AdSdkManager, finish() is requested. The remaining
        // setup steps below still run.
        if (bundle != null && AdSdkManager.getInstance().getToken2() == null) {
            constantFloat(0.05538523682005858);
            this.finish();
        }
        constantFloat(0.7630052072080489);
        this.registerReceivers();
        this.prefetchUrl();
        this.loadPage();
        constantFloat(0.4369386605058869);
    }

    @Override
    protected void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Kept under the keys readParams reads back, the URL last as startActivity puts it
        bundle.putString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), new Gson().toJson(this.config));
        bundle.putString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), this.url);
    }

    public static String getReferer(final WebActivity webActivity) {
        return webActivity.referer;
    }

    /**
     * Resumes the WebView's timers and rendering. Once onPageShown has run, every later resume
     * also runs a fixed script in the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        constantFloat(0.5667610159162435);
        if (this.webView != null) {
            this.webView.onResume();
            if (this.needsReload) {
                this.webView.loadUrl(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
        }
    }

    private void loadPage() {
        this.webView.loadUrl(this.url);
        constantFloat(0.5313067852629182);
    }

    @Override
    public void onDestroy() {
        if (this.webView != null) {
            constantFloat(0.08993314649028539);
            final ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(this.webView);
            }
            constantFloat(0.278742424410076);
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            constantFloat(0.2789750709382294);
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        constantFloat(0.9625951704066771);
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareReceiver != null) {
            constantFloat(0.880200293123288);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }
        constantFloat(0.379303759376979);
        // When finishPage has already run, clearCache was done there, so the flag keeps it from
        // running again.
        if (!this.exiting) {
            this.clearCache();
        }
        constantFloat(0.2415238847702761);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        constantFloat(0.2326158955489921);
        if (n == 10000) {
            if (this.uploadMessage == null && this.uploadMessageAboveL == null) {
                return;
            }
            Uri data = null;
            if (intent != null && n2 == -1) {
                data = intent.getData();
            }
            if (this.uploadMessageAboveL != null) {
                constantFloat(0.9332684510023128);
                this.handleFileChooserResult(n, n2, intent);
            }
            else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(data);
                this.uploadMessage = null;
            }
        }
        else if (n == 17) {
            constantFloat(0.6851953851245115);
            this.setAdCallback(this.adCallback);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(final int n, final int n2, final Intent intent) {
        if (n != 10000 || this.uploadMessageAboveL == null) {
            return;
        }
        constantFloat(0.5205959942084198);
        Uri[] uris;
        if (n2 == -1 && intent != null) {
            final String dataString = intent.getDataString();
            constantFloat(0.261360624711516);
            final ClipData clipData = intent.getClipData();
            if (clipData != null) {
                // The array is sized from the clip's item count, and each slot is filled with that
                // item's Uri.
                uris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); ++i) {
                    constantFloat(0.08930573780506568);
                    uris[i] = clipData.getItemAt(i).getUri();
                }
            }
            else {
                uris = null;
            }
            constantFloat(0.9323624812170163);
            // A single picked item replaces any clip data results.
            if (dataString != null) {
                uris = new Uri[] { Uri.parse(dataString) };
            }
        }
        else {
            uris = null;
        }
        constantFloat(0.4604838410203056);
        this.uploadMessageAboveL.onReceiveValue(uris);
        this.uploadMessageAboveL = null;
    }

    @Override
    public void onBackPressed() {
        this.finishPage();
        constantFloat(0.0062312365163270655);
    }

    /**
     * Cleanup runs only on the first call, but finish() is called on every call, so calling this
     * twice is harmless.
     */
    private void finishPage() {
        if (!this.exiting) {
            this.exiting = true;
            constantFloat(0.44254279833742394);
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.clearCache();
        }
        constantFloat(0.7505225410776836);
        this.finish();
    }

    /**
     * The argument is a View visibility value: 0 is VISIBLE, 8 is GONE. Showing creates the
     * rotating drawable once and reuses it after that, then starts it. Hiding stops it. Any
     * exception is printed and dropped.
     */
    private void showLoading(final int n) {
        try {
            this.loadingIv.setVisibility(n);
            constantFloat(0.6719859168405469);
            if (this.loadingIv.getVisibility() == 0) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new RotatingLoadingDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                this.loadingIv.setImageDrawable(this.loadingDrawable);
                constantFloat(0.1524568312379715);
                this.loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingState(WebActivity.this, 8);
                            }
                            
                            public static void noopArgs(final long n, final String s, final String s2) {}
                            
                            public static String emptyString(final int n) {
                                return "";
                            }
                        });
                        constantFloat0(0.9817419f, false, -6734718329036216329L);
                    }
                    
                    public static boolean alwaysFalse(final int n, final int n2) {
                        return false;
                    }
                    
                    public static int constantInt(final boolean b) {
                        return 1042362103;
                    }
                    
                    public static String emptyString(final boolean b, final long n, final long n2) {
                        return "";
                    }
                    
                    public static void noop() {}
                    
                    public static float constantFloat0(final float f, final boolean b, final long n) {
                        return 0.9590001f;
                    }
                }, 5000L);
            }
            else {
                constantFloat(0.2090649816643757);
                this.loadingDrawable.stop();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        constantFloat(0.10562281144632202);
    }

    /**
     * Back button flow. Nothing happens when there is no config. With button info, the page
     * history is used first, then the intercept flag hands the back action to the page script, and
     * only then does the page close. Without button info, history is used first and then the page
     * closes.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (getConfig(WebActivity.this) != null) {
                    alwaysFalse("", -1369926011983391072L, -1074488282);
                    if (getConfig(WebActivity.this).getButtonInfo() != null) {
                        if (getWebViewOf(WebActivity.this).canGoBack()) {
                            getWebViewOf(WebActivity.this).goBack();
                        }
                        else if (getConfig(WebActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                            constantDouble(true, "", 0.27904794822461343, 0.17421371479384085);
                            // With interception on and no history left, a fixed script runs in the
                            // page instead of closing, so the page decides what to do.
                            getWebViewOf(WebActivity.this).loadUrl(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                        }
                        else {
                            // finishPage does the cleanup and finish, and the base class's
                            // exitWithBottomAnim is then called for the exit animation.
                            finishPageOf(WebActivity.this);
                            finishFromBack(WebActivity.this);
                        }
                    }
                    else {
                        alwaysFalse("", 7553554145655198472L, 686580313);
                        if (getWebViewOf(WebActivity.this).canGoBack()) {
                            getWebViewOf(WebActivity.this).goBack();
                        }
                        else {
                            finishPageOf(WebActivity.this);
                            constantDouble(false, "", 0.021964808263316593, 0.6477622677845026);
                            finishFromKey(WebActivity.this);
                        }
                    }
                }
                alwaysFalse("", -9221916655418040955L, 825175046);
            }
            
            public static double constantDouble(final boolean b, final String s, final double n, final double n2) {
                return 0.8783260583858239;
            }
            
            public static boolean alwaysFalse(final String s, final long n, final int n2) {
                return false;
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        // The close button always ends the page, whatever the history or config say.
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                finishPageOf(WebActivity.this);
                constantInt(1451534971);
                finishFromClose(WebActivity.this);
            }
            
            public static int constantInt(final int n) {
                return -1127337259;
            }
            
            public static float constantFloat0(final double n, final float n2, final int n3, final double n4) {
                return 0.29215455f;
            }
        };
    }

    public static void finishFromClose(final WebActivity webActivity) {
        webActivity.exitWithBottomAnim();
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The button spins once while the current page reloads.
                final Animation animation = AnimationUtils.loadAnimation(getContext(WebActivity.this), R.anim.qfq_360_anim_rotate);
                constantFloat0(true);
                view.startAnimation(animation);
                getWebViewOf(WebActivity.this).reload();
            }
            
            public static float constantFloat0(final boolean b) {
                return 0.4188941f;
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reloads the current page from the error view's reload button. onPageStarted then
                // hides the error view again.
                getWebViewOf(WebActivity.this).reload();
                constantLong();
            }
            
            public static boolean alwaysTrue() {
                return true;
            }
            
            public static long constantLong() {
                return 1071206406455187659L;
            }
            
            public static double constantDouble() {
                return 0.1530829738387356;
            }
            
            public static double scaledDouble(final int n, final long n2) {
                return 0.38473922498516666;
            }
        };
    }

    public static JsBridge getAdManager(final WebActivity webActivity) {
        return webActivity.adManager;
    }

    @Override
    public Activity getFallbackActivity() {
        return this;
    }

    @Override
    public Activity getPageActivity() {
        return this;
    }

    @Override
    public Fragment getPageFragment() {
        return null;
    }

    /**
     * Stores the callback and passes it with this activity to UsageAccessHelper.checkUsageEvents.
     * onActivityResult for request 17 calls this again with the stored callback.
     */
    public void setAdCallback(final ActivityCallback adCallback) {
        this.adCallback = adCallback;
        constantFloat(0.7815291672104908);
        UsageAccessHelper.checkUsageEvents(adCallback, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public WebView getWebView() {
        return this.webView;
    }

    @Override
    public void loadPageWithCode(final String s, final int n) {
        final String script = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + s + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + n + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        constantFloat(0.9516847567335871);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
                constantFloat0();
            }
            
            public static String emptyString(final boolean b) {
                return "";
            }
            
            public static float constantFloat0() {
                return 0.7824783f;
            }
        });
        constantFloat(0.12627769534069877);
    }

    /**
     * Exposes both bridge objects to page JavaScript under hidden names. initViews calls this
     * after the WebView and Chrome clients are set.
     */
    public void addJsInterfaces() {
        this.webView.addJavascriptInterface(this.adManager, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        constantFloat(0.7370884637590357);
        this.webView.addJavascriptInterface(this.jsBridge, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onTitleSet(final String s) {
        if (DeviceUtils2.isEmpty(s)) {
            constantFloat(0.5756177157300209);
            return;
        }
        this.config = new Gson().fromJson(s, PageConfig.class);
        constantFloat(0.9659917191822192);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(WebActivity.this.config);
                alwaysFalse(0.19364683127944304);
            }
            
            public static float constantFloat0() {
                return 0.931118f;
            }
            
            public static void noopFloats(final float n, final float n2) {
            }
            
            public static boolean alwaysFalse(final double n) {
                return false;
            }
            
            public static long constantLong(final int n, final float f) {
                return -1774369824159897997L;
            }
        });
    }

    /**
     * Does nothing for a null config. Any exception inside stops the rest of the update and is
     * printed. For example, Color.parseColor throws on a malformed color, so the title and buttons
     * after it keep their old state.
     */
    public void applyConfig(final PageConfig config) {
        if (config != null) {
            try {
                constantFloat(0.17966249913257992);
                // Without a toolbar, this branch handles the status bar, hides unwanted buttons
                // with GONE (8), and is the only place pull-to-refresh can be turned on.
                if (config.getToolbar() == null) {
                    constantFloat(0.24679272374451378);
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw beneath it, so the toolbar is
                        // pushed down by the status bar height. Both notch branches use that same
                        // height. This assumes the toolbar's parent is a FrameLayout; otherwise
                        // the cast fails into the catch.
                        if (config.getStatusbar().isPenetrable()) {
                            constantFloat(0.3440042591087594);
                            DeviceUtils2.setStatusBar(this, true, null, config.getStatusbar().isDark());
                            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.toolbarRl.getLayoutParams();
                            int topMargin;
                            if (AdFacade.hasNotch(this)) {
                                topMargin = AdFacade.getStatusBarHeight(this);
                            }
                            else {
                                constantFloat(0.6913760873625533);
                                topMargin = AdFacade.getStatusBarHeight(this);
                            }
                            layoutParams.topMargin = topMargin;
                            this.toolbarRl.setLayoutParams(layoutParams);
                            constantFloat(0.6058591628284069);
                        }
                        else {
                            // A non-penetrable status bar is colored only when a color is given,
                            // and the toolbar's top margin goes back to 0.
                            if (!DeviceUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            constantFloat(0.34617630191041604);
                            final FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams)this.toolbarRl.getLayoutParams();
                            layoutParams2.topMargin = 0;
                            this.toolbarRl.setLayoutParams(layoutParams2);
                        }
                    }
                    constantFloat(0.0985879884739218);
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backIv.setVisibility(0);
                        }
                        else {
                            constantFloat(0.54117545294479);
                            this.backIv.setVisibility(8);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeIv.setVisibility(0);
                        }
                        else {
                            constantFloat(0.992039655008944);
                            this.closeIv.setVisibility(8);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshIv.setVisibility(0);
                        }
                        else {
                            constantFloat(0.9741049024103973);
                            this.refreshIv.setVisibility(8);
                        }
                        if (this.swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                constantFloat(0.37437393446268896);
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, true);
                                // A pull-down runs a fixed script in the page rather than
                                // reloading the URL. onPageFinished stops the refresh animation.
                                this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(WebActivity.this).loadUrl(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                                        constantLong("");
                                    }
                                    
                                    public static long constantLong(final String s) {
                                        return -7445127597962006177L;
                                    }
                                });
                            }
                            else {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                            }
                        }
                    }
                }
                else {
                    // With a toolbar, the background color falls back to the SDK color resource,
                    // and the status bar takes the same toolbar color or a fixed default.
                    if (DeviceUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        this.toolbarRl.setBackgroundColor(this.getResources().getColor(R.color.qfq_colorSdkBg));
                    }
                    else {
                        constantFloat(0.9523655697766448);
                        this.toolbarRl.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isEmpty(config.getToolbar().getTitle())) {
                        constantFloat(0.3370801766589333);
                        this.titleTv.setText(config.getToolbar().getTitle());
                        this.titleTv.setVisibility(0);
                    }
                    else {
                        this.titleTv.setVisibility(8);
                    }
                    constantFloat(0.1492770413542278);
                    if (DeviceUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBar(this, false, StringDecryptor.decrypt(new byte[] {}, new byte[] {}), false);
                    }
                    else {
                        DeviceUtils2.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        // Buttons turned off here use INVISIBLE (4) rather than GONE, so they keep
                        // their space in the toolbar layout. Pull-to-refresh is always off in this
                        // branch.
                        if (config.getButtonInfo().isHasBack()) {
                            constantFloat(0.9538585989550085);
                            this.backIv.setVisibility(0);
                        }
                        else {
                            this.backIv.setVisibility(4);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeIv.setVisibility(0);
                        }
                        else {
                            constantFloat(0.46843122849204877);
                            this.closeIv.setVisibility(4);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshIv.setVisibility(0);
                        }
                        else {
                            this.refreshIv.setVisibility(4);
                        }
                        if (this.swipeRefreshLayout != null) {
                            constantFloat(0.821711249510873);
                            this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                        }
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
            constantFloat(0.9943074028785996);
        }
    }

    public static void finishFromKey(final WebActivity webActivity) {
        webActivity.exitWithBottomAnim();
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        if (this.config != null) {
            constantFloat(0.2512954992607316);
            if (this.config.getButtonInfo() != null) {
                if (n == 4 && this.config.getButtonInfo().isHasInterceptBackBtn()) {
                    constantFloat(0.5546780631399112);
                    this.webView.loadUrl(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                    return true;
                }
                constantFloat(0.40793036928341997);
                if (n == 4 && this.webView.canGoBack()) {
                    this.webView.goBack();
                    return true;
                }
                if (n == 4) {
                    this.finishPage();
                    constantFloat(0.44490575714253844);
                    this.exitWithBottomAnim();
                    return true;
                }
            }
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Override
    public void onAdResult(final int n, final String s) {
        if (n == 1) {
            constantFloat(0.2904687946575105);
            if (!DeviceUtils2.isEmpty(s)) {
                try {
                    final JSONObject object = new JSONObject(s);
                    final RewardAdConfig rewardConfig = new RewardAdConfig();
                    constantFloat(0.4000313573815112);
                    rewardConfig.jsonToObject(object);
                    if (!DeviceUtils2.isEmpty(s)) {
                        final Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), rewardConfig);
                        constantFloat(0.4608746911879479);
                        intent.setClass(this, VideoDialogActivity.class);
                        this.startActivity(intent);
                    }
                    constantFloat(0.013778218720487678);
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebActivity.this).showVideoAdWithType(rewardConfig.adConfig.adType, rewardConfig.adConfig.adCode, null);
                            constantInt("");
                        }
                        
                        public static float constantFloat(final int n, final boolean b, final double d) {
                            return 0.9473699f;
                        }
                        
                        public static float scaledFloat(final long n, final int n2, final float f, final long n3) {
                            return 0.7547178f;
                        }
                        
                        public static int constantInt(final String s) {
                            return -111015345;
                        }
                    }, rewardConfig.adConfig.time * 1000);
                }
                catch (Exception ex2) {}
            }
        }
        else {
            constantFloat(0.9952328083915732);
            if (n == 2 && !DeviceUtils2.isEmpty(s)) {
                try {
                    constantFloat(0.9584548532183234);
                    final JSONObject object = new JSONObject(s);
                    final AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(object);
                    constantFloat(0.8803090653240709);
                    if (!DeviceUtils2.isEmpty(s)) {
                        final Intent intent2 = new Intent();
                        intent2.putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adInfo);
                        intent2.setClass(this, GiftDialogActivity.class);
                        constantFloat(0.32068011702228827);
                        this.startActivity(intent2);
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebActivity.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                        
                        public static long constantLong(final String s) {
                            return -7974573993154211582L;
                        }
                    }, adInfo.adConfig.time * 1000);
                }
                catch (Exception ex) {
                    return;
                }
                constantFloat(0.24811973995747738);
            }
        }
    }

    @Override
    public void callPageFunction(final String s, final String s2) {
        // These JsCallback hooks pass the WebView to MessageSender together with their arguments,
        // so the results are reported back into the same page.
        MessageSender.reportWithScript(this.webView, s, s2);
        constantFloat(0.513713516636584);
    }

    @Override
    public void setPageFlag(final boolean b, final String s) {
        MessageSender.reportWithTag(this.webView, b, s);
        constantFloat(0.7307950332505658);
    }

    @Override
    public void onPageShown() {
        if (!this.needsReload) {
            constantFloat(0.02565872802719793);
            this.needsReload = true;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(WebActivity.this).loadUrl(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                    constantLong(0.14739399764898065, 0.59817314f, false);
                }
                
                public static long constantLong(final double n, final float n2, final boolean b) {
                    return 7254450670986945976L;
                }
                
                public static float constantFloat(final double n, final float n2, final String s) {
                    return 0.3857761f;
                }
                
                public static double constantDouble(final double n) {
                    return 0.46089790835826006;
                }
                
                public static double scaledDouble(final float f) {
                    return 0.11700185974352151;
                }
            });
        }
        constantFloat(0.3161334130513813);
    }

    @Override
    public void onPageLoaded() {
        MessageSender.reportEmpty(this.webView);
        constantFloat(0.0433961930717347);
    }

    @Override
    public void onPagePaused() {
        MessageSender.reportFailure(this.webView);
    }

    // Always returns the same value; callers ignore the result.
    public static float constantFloat(final double n) {
        return 0.30879974f;
    }

    /**
     * Static accessors and setters below let anonymous clients and callbacks reach private state.
     * The two upload setters take a raw ValueCallback, so the caller has to pass the right element
     * type.
     */
    public static RefreshWebView getWebViewOf(final WebActivity webActivity) {
        return webActivity.webView;
    }

    public static SwipeRefreshLayout getRefreshLayout(final WebActivity webActivity) {
        return webActivity.swipeRefreshLayout;
    }

    public static void setLoadingState(final WebActivity webActivity, final int n) {
        webActivity.showLoading(n);
    }

    public static void openImagePickerOf(final WebActivity webActivity) {
        webActivity.openImagePicker();
    }

    public static ValueCallback setUploadMessageAboveL(final WebActivity webActivity, final ValueCallback uploadMessageAboveL) {
        return webActivity.uploadMessageAboveL = uploadMessageAboveL;
    }

    /**
     * Opens the image picker for request code 10000 with a hidden action and MIME type on the
     * external images collection. If starting it throws, the exception is dropped.
     */
    private void openImagePicker() {
        try {
            final Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            constantFloat(0.9005309614321421);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            this.startActivityForResult(intent, 10000);
        }
        catch (Exception ex) {}
    }

    public static ValueCallback setUploadMessage(final WebActivity webActivity, final ValueCallback uploadMessage) {
        return webActivity.uploadMessage = uploadMessage;
    }

    public static String getUrl(final WebActivity webActivity) {
        return webActivity.url;
    }
}
