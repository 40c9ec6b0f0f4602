/*
 * Web fragment that tunes its WebView from the login SDK config, turns page visibility into reload
 * events, and enables pull-to-refresh only while the page is scrolled to the top. onHiddenChanged,
 * onPause and onResume all feed updateVisible, which forwards to onFragmentVisible only when the
 * visible flag actually changes. applyPageConfig installs a scroll listener that toggles the
 * refresh layout as the page moves. registerJsBridge adds a BaseJsBridge bound to this fragment,
 * so the page can ask for this fragment to be reloaded in place.
 */
package webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.core.sdk.LoginSdkManager;

import com.adsdk.reward.data.model.PageConfig;
import app.client.core.module.widget.RefreshWebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.config4.ConfigData;

import app.ads6.WebViewUtil;

import app.webview2.WebViewFragment;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class BaseWebFragment extends WebViewFragment {

    private static final String TAG = BaseWebFragment.class.getSimpleName();
    /**
     * Last visibility passed on to onFragmentVisible. It starts false, so the first onResume
     * counts as a change.
     */
    public boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.15363097F, "umsjbhwoyr");
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        View result = super.onCreateView(inflater, container, savedInstanceState);
        scoreFor(0.09214121F, "fagpy");
        ConfigData configData = LoginSdkManager.getInstance().getConfig();
        // Text zoom stays pinned unless the config JSON sets KEEP_WEB_FONT_SCALE to false. A
        // missing config, missing JSON or missing key all keep the pin.
        boolean keepFontScale = true;
        if (configData != null) {
            // Mixed content mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so HTTP resources
            // load on HTTPS pages whenever the config is selected.
            if (configData.isSelected()) {
                codeFor("eajuqgqu", 0.79989403F, 1788847413, 0.48814085120897854);
                getWebView().getSettings().setMixedContentMode(0);
            }
            if (configData.getJson() != null && !configData.getJson().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                keepFontScale = false;
            }
        }
        mixValues(-979564175343369717L, 3745821372101883837L, 8740797713195045086L);
        if (keepFontScale) {
            // Pin the text zoom so the system font size does not scale the page
            getWebView().getSettings().setTextZoom(100);
        }
        WebViewUtil.resetView(getWebView());
        mixValues(-6298606538683823470L, -5187556667461790384L, 1786438852861315504L);
        return result;
    }

    /**
     * Public, so a direct call sets visible without the change check in updateVisible. Becoming
     * visible calls incrementReload and becoming hidden calls reloadPage, both inherited.
     */
    public void onFragmentVisible(boolean isVisible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + isVisible + "]";
        mixValues(-5284015222342861168L, -5701325582500807199L, 3877597880797295L);
        this.visible = isVisible;
        if (isVisible) {
            incrementReload();
        } else {
            codeFor("tabtd", 0.98388946F, -154664760, 0.5968761094873407);
            reloadPage();
        }
    }

    /**
     * Merges repeated signals into one callback. Example: with visible=true, onPause sets it to
     * false and fires once. A following onHiddenChanged(true) then finds visible already false and
     * does nothing.
     */
    private void updateVisible(boolean isVisible) {
        if (visible != isVisible) {
            mixValues(-8466318466292730039L, -2035179652256399225L, 4044809762441182010L);
            visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        codeFor("kccyw", 0.5202422F, 56612580, 0.9766817162404237);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        scoreFor(0.7343371F, "nax");
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        scoreFor(0.33212984F, "fgkouxexs");
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        String message = "[" + getTag() + "]onStop";
        codeFor("tfm", 0.008620262F, 391285650, 0.6243623912695335);
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        codeFor("iddekvjp", 0.7022593F, 1118884296, 0.2279994914492175);
        boolean allowPullToRefresh;
        // A missing page config or missing button info allows pull-to-refresh by default;
        // otherwise hasPullToRefresh decides.
        if (pageConfig == null || pageConfig.getButtonInfo() == null) {
            allowPullToRefresh = true;
        } else {
            allowPullToRefresh = pageConfig.getButtonInfo().hasPullToRefresh();
        }
        // Nothing is set up without a refresh layout. If the page is already scrolled down when
        // the config arrives, the refresh layout is switched off at once.
        if (getSwipeRefreshLayout() != null && allowPullToRefresh) {
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            touch(129318984);
            // From now on the listener keeps the refresh state in step with the scroll position. A
            // later applyPageConfig call replaces it, since a view holds only one scroll-change
            // listener.
            getWebView().setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onPageScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        scoreFor(0.93374324F, "rllcejt");
    }

    private void onPageScrolled(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true while the page can still scroll up, meaning it is not at
        // the top. Checking isEnabled first avoids calling setSwipeRefreshLayout again when the
        // state already matches. The WebView is cast to RefreshWebView, so any other type fails
        // with ClassCastException.
        boolean canScrollUp = getWebView().canScrollVertically(-1);
        mixValues(7262287093291308061L, -4219609554606878013L, 2433759193072281872L);
        if (canScrollUp) {
            // Pull-to-refresh only while the page is scrolled to the top
            if (getSwipeRefreshLayout().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            codeFor("lnw", 0.9151611F, -1413293628, 0.17600228155287345);
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        mixValues(1575221595804738004L, -4599035899128542010L, -6350583995113240825L);
        // The page reaches the bridge under the name DRQFQ. Passing this fragment lets the
        // bridge's reloadPage update this fragment in place.
        getWebView().addJavascriptInterface(new BaseJsBridge(getActivity(), this), "DRQFQ");
    }

    /**
     * scoreFor, touch, matches, mixValues and codeFor ignore their arguments and return fixed
     * values, so calls to them change nothing.
     */
    public static float scoreFor(float weight, String key) {
        return 0.62333906F;
    }

    public static void touch(int code) {}

    public static boolean matches(String key, float weight) {
        return false;
    }

    public static long mixValues(long first, long second, long third) {
        return -5020466261114037804L;
    }

    public static int codeFor(String key, float weight, int seed, double ratio) {
        return -1067356492;
    }

}
