/*
 * Exposes methods to page JavaScript that reload the current module page, switch home tabs, open a
 * web activity or hand off to AdFacade.showReward. Each call is routed through invokeWithActivity,
 * which posts the work to the activity's UI thread, since JavaScript interface methods run on a
 * WebView background thread. Activity and fragment are held weakly. A call that arrives after the
 * activity is collected is dropped. A reload that arrives after the fragment is collected ends in
 * a toast.
 */
package webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ads9.AdFacade;

import app.sdk.core.BaseHomeActivity;
import app.privacy.PrivacyWebActivity;

import java.lang.ref.WeakReference;

import app.ads6.ActivityUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.webview2.WebViewFragment;

public class BaseJsBridge {
    public final WeakReference<Fragment> fragmentRef;//防止内存泄露
    public final WeakReference<Activity> activityRef;//防止内存泄露

    /**
     * With this constructor fragmentRef holds null, so reloadPage always ends in the toast.
     */
    public BaseJsBridge(Activity context) {
        this(context, null);
    }

    public BaseJsBridge(Activity activity, Fragment fragment) {
        trace();
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }


    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(this::reloadFragment);
        trace();
    }


    @JavascriptInterface
    public void switchTab(String routePath) {
        invokeWithActivity(activity -> {
            if (activity instanceof BaseHomeActivity) {
                trace();
                ((BaseHomeActivity) activity).openWebRoute(routePath);
            }
        });
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String ext) {
        openCustomWeb(url, ext, PrivacyWebActivity.class);
        traceValue(8395946091679666141L);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String loadUrl, String ext) {
        // Type 0 opens the URL in PrivacyWebActivity like openInnerWeb. Any other value, negatives
        // included, is passed on with the URL and ext to AdFacade.showReward.
        if (type == 0) {
            openCustomWeb(loadUrl, ext, PrivacyWebActivity.class);
        } else {
            trace();
            invokeWithActivity(activity -> {
                AdFacade.showReward(type, loadUrl, ext, activity);
            });
        }
    }

    /**
     * activityClazz names the component to launch. The intent carries the URL, the ext only when
     * non-empty, and a fromweb flag, and is started on the UI thread.
     */
    public void openCustomWeb(String url, String ext, Class activityClazz) {
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, activityClazz);
            trace();
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(ext)) {
                intent.putExtra("ext_webView_pageconfig", ext);
            }
            traceCode();
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(activity, intent);
        });
        traceCode();
    }

    // Reloads the current module page, or shows a toast when it cannot be reloaded
    private void reloadFragment(Activity activity) {
        // Reload needs four conditions: the activity is a BaseHomeActivity, its current module has
        // a config, both the URL and the JSON of its ext are non-empty, and the fragment is still
        // a live WebViewFragment. Any failure falls through to the toast.
        if (activity instanceof BaseHomeActivity) {
            traceCode();
            QfqModuleConfig config = ((BaseHomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String loadUrl = config.getUrl();
                String extString = QfqStringUtil.toJson(config.getExt());
                traceCode();
                if (!TextUtils.isEmpty(loadUrl) && !TextUtils.isEmpty(extString)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).updatePage(loadUrl, extString);
                        traceValue(3433516010688965081L);
                        return;
                    }
                }
            }
        }
        traceCode();
        // The message says the data is lost and the page cannot be reloaded.
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    public void invokeWithActivity(ActivityAction activityAction) {
        Activity activity = activityRef.get();
        traceCode();
        if (activity != null) {
            // isFinishing is checked when the posted action runs, not when it is posted, so an
            // activity that starts finishing in between is skipped. A null activity or a null
            // action does nothing.
            activity.runOnUiThread(() -> {
                if (activityAction != null && !activity.isFinishing()) {
                    activityAction.onActivity(activity);
                }
            });
            traceCode();
        }
    }

    /**
     * traceValue, traceCode and trace ignore their input, and traceCode always returns the same
     * constant.
     */
    public static void traceValue(long value) {}

    public static int traceCode() {
        return 424052354;
    }

    public static void trace() {}

    /**
     * Callback that runs on the UI thread with a non-null activity that is not finishing.
     */
    public interface ActivityAction {
        void onActivity(@NonNull Activity activity);
    }


}
