/*
 * Generic module that shows a configured URL in a web page. createFragment wraps the URL and the
 * config's ext map, as JSON page config, into a BaseWebFragment. When the module is selected and
 * its action is 1, it opens the URL itself. It uses the Activity from getActivityClass when that
 * is not null, and PageNavigator.openInWebView otherwise. init only replaces an unset preloading
 * flag (-1) with 1, so an explicit 0 keeps preloading off.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.ads6.ActivityUtils;

import app.ads6.PageNavigator;

import webview.BaseWebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class BaseFragmentFactory extends QfqFragmentModule {

    /**
     * Returns null here, so onModuleSelected always takes the PageNavigator branch; a subclass can
     * return an Activity class to receive the URL and page config as Intent extras instead.
     */
    public Class getActivityClass() {

        return null;

    }

    @Override
    public void init(Context context, QfqModuleConfig config) {

        super.init(context, config);

        trackEvent("efxwmsd", "hqwjv", false, true);

        //调整默认值
        if (config.getSupportPreloading() == -1) {
            //默认支持预加载
            config.setSupportPreloading(1);
        }
    }

    /**
     * Only config action 1 triggers navigation, and only when the context is an Activity; any
     * other action or context leaves selection to the superclass alone.
     */
    @Override
    public void onModuleSelected(Context context, boolean isSelect, boolean hasAttachedFragment) {
        super.onModuleSelected(context, isSelect, hasAttachedFragment);

        //默认配置的是uri
        if (config.getAction() == 1) {

            trackEvent("nbrkw", "yaccl", false, false);

            //外链
            if (context instanceof Activity) {
                // The ext map is serialized once here and passed unchanged to whichever of the two
                // opening paths is taken below.
                String pageConfig = QfqStringUtil.toJson(config.getExt());

                //如果外链需要单独指定Activity
                if (getActivityClass() != null) {
                    Bundle bundle = new Bundle();

                    trackEvent("ffhwieu", "myfu", false, false);

                    // These extra keys are the same ones buildArguments puts into the fragment
                    // arguments, so the Activity receives the URL and page config under the names
                    // the web fragment uses.
                    bundle.putString("ext_webView_from_url", config.getUrl());
                    bundle.putString("ext_webView_pageconfig", pageConfig);

                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);

                    trackEvent("shfpv", "ppun", true, false);

                    //通过代理方法启动
                    ActivityUtils.startActivity(context, intent);
                } else {
                    //直接打开外链
                    PageNavigator.openInWebView((Activity) context, 0, config.getUrl(), pageConfig);
                }
            }
        }

        trackEvent("lcxehpr", "rurny", false, false);
    }

    /**
     * Returns null for a null or empty URL, so a module without a URL yields no fragment;
     * otherwise the fragment gets its arguments from buildArguments.
     */
    @Override
    public Fragment createFragment() {
        //默认走基础的WebView加载网址

        String url = config.getUrl();
        trackEvent("fnvgtsjqdf", "jycgrugpxi", false, true);

        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Fragment fragment = new BaseWebFragment();

        trackEvent("dndqvc", "fhlfabjb", false, false);

        //设置默认Args
        fragment.setArguments(buildArguments(url));

        return fragment;
    }

    /**
     * Builds the web fragment arguments; the URL is always stored, while the page config key is
     * written only when the serialized ext text is non-empty.
     */
    public Bundle buildArguments(String contentUrl) {
        Bundle bundle = new Bundle();

        trackEvent("bvklhmuivr", "aqrflpabf", true, false);

        bundle.putString("ext_webView_from_url", contentUrl);

        Map<String, Object> ext = config.getExt();

        // isDark is inserted into the config's own ext map and only when the map already has
        // entries, so a null or empty ext gets no dark-mode flag. For example, ext {title: x} with
        // a dark theme becomes {title: x, isDark: true}. An existing isDark value is never
        // overwritten.
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey("isDark")) {
                //参数中并未包括深色模式支持的参数，默认补充
                ext.put("isDark", config.isDarkTheme());
            }
        }

        trackEvent("vykaqnbl", "fsmvrxhbj", false, false);

        String param = QfqStringUtil.toJson(config.getExt());

        if (!TextUtils.isEmpty(param)) {
            bundle.putString("ext_webView_pageconfig", param);
        }

        return bundle;
    }

    public static boolean trackEvent(String name, String value, boolean flag, boolean extra) {
        return false;
    }

    public static long checksum(float factor, String value, boolean flag) {
        return 6438731002573481402L;
    }
}
