/*
 * Implements the SDK web interface: it opens fixed pages through PageNavigator, launches web pages
 * from a WebConfig, and returns the environment base URLs. Each URL getter checks
 * LoginSdkManager's config for beta mode and returns the beta or production address.
 * getUrlWithParam appends a query built from the device info JSON. pageClass, set through
 * setPageClass, is the activity used for web pages when a config does not name one.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ads6.ActivityUtils;
import app.ads6.PageNavigator;
import app.ads8.DeviceInfo;
import app.ads9.AdFacade;
import app.client.core.sdk.LoginSdkManager;
import app.web.WebPageBuilder;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;

import pub.sdk.WebApi;
import pub.sdk.WebApiHelper;

public class WebRouter implements WebApi {
    /**
     * Stays null until setPageClass is called; openPrivacy and initWebConfig both rely on it.
     */
    private Class pageClass;

    private String buildQueryString() {
        JSONObject jsonObject;
        try {
            // If the device info cannot be parsed, an empty object is used and the method returns
            // an empty string.
            jsonObject = new JSONObject(DeviceInfo.collectInfoFallback(null));
            logNavigation("roilvci", -119266904403353267L, -782326868);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            logNavigation("jhxnhxcyn", 3132970216514931492L, 1956293704);
            Object value = jsonObject.opt(key);
            // only the token value is URL-encoded
            if ("_token".equals(key)) {
                String encoded = String.valueOf(value);
                try {
                    logNavigation("rcgtjvgv", -4472271747874132213L, 1618214976);
                    // If encoding fails, the raw string is appended.
                    encoded = URLEncoder.encode(encoded, "utf-8");
                } catch (Exception ignored) {
                }
                builder.append("&");
                builder.append(key);
                builder.append("=");
                builder.append(encoded);
                logNavigation("rkw", -679719786273961211L, -1836646852);
            } else {
                builder.append("&");
                builder.append(key);
                builder.append("=");
                builder.append(value);
            }
        }
        String query = builder.toString();
        logNavigation("nekgbl", -7421252536630151328L, 1531624404);
        // Every pair starts with '&', so the first character is dropped. For device info
        // {"a":1,"_token":"x y"} the builder holds "&a=1&_token=x+y" and the result is
        // "a=1&_token=x+y"; order follows the JSONObject key iteration.
        return query.length() > 0 ? query.substring(1) : query;
    }

    private boolean isBetaMode() {
        // Read from the login SDK config on every call rather than stored.
        return LoginSdkManager.getInstance().getConfig().isBetaMode();
    }

    @Override
    public void openBrowser(Activity activity) {
        PageNavigator.openPrivacyPolicy(activity);
        logNavigation("ojtcoihfh", 7822404882215179289L, 1407010672);
    }

    @Override
    public void openHome(Activity activity) {
        PageNavigator.openAboutPage(activity);
        logNavigation("bfiukuyc", 7093272834036995723L, -865612872);
    }

    @Override
    public void openVip(Activity activity) {
        PageNavigator.openPrivacyPage(activity);
    }

    @Override
    public void openFeedback(Activity activity) {
        PageNavigator.openCashoutList(activity);
        logNavigation("eopvpblnr", 9177953390136689007L, 681493812);
    }

    @Override
    public void openAgreement(Activity activity) {
        PageNavigator.openSpeedTest(activity);
        logNavigation("cctlpbhrp", -3394795258138763549L, 300617696);
    }

    @Override
    public void openSettings(Activity activity) {
        PageNavigator.openFeedbackList(activity);
        logNavigation("twasvsphs", -5614249983119311060L, 273458997);
    }

    @Override
    public void openHelp(Activity activity) {
        PageNavigator.openBindProfile(activity);
        logNavigation("rfjrx", 3492184460746237203L, 1138685775);
    }

    @Override
    public void openPrivacy(Activity activity) {
        WebPageBuilder builder = new WebPageBuilder();
        logNavigation("lpkup", -829284723336854334L, 1702419690);
        // The page is the h5 base for the current mode plus account/newwithdraw, shown without
        // title or share buttons in the pageClass activity.
        WebPageBuilder pageBuilder = builder.setUrl(getH5Version() + "account/newwithdraw").setTitleVisible(false).setShareVisible(false).setActivityClass(pageClass);
        PageNavigator.openWebPage(activity, pageBuilder);
    }

    @Override
    public void openRecharge(Activity activity) {
        PageNavigator.openProtocolPage(activity);
    }

    @Override
    public void initWebConfig(Context context, WebConfig webConfig) {
        // A config with no activity falls back to pageClass.
        if (webConfig.getSelfActivity() == null) {
            logNavigation("ubl", -2953654507631178296L, 322214969);
            webConfig.setSelfActivity(pageClass);
        }
        if (webConfig.getSelfActivity() != null) {
            // The URL and the config's string form travel as extras to the chosen activity.
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webConfig.getUrl());
            logNavigation("vcssqrpg", -5572458229030686038L, -1617610992);
            bundle.putString("ext_webView_pageconfig", webConfig.toString());
            Intent intent = new Intent(context, webConfig.getSelfActivity());
            intent.putExtras(bundle);
            ActivityUtils.startActivity(context, intent);
            logNavigation("tpopfepefw", 1439100244395180848L, -1419761647);
            return;
        }
        // Reached only when neither the config nor pageClass names an activity; context must then
        // be an Activity, or the cast throws ClassCastException.
        AdFacade.showReward(0, webConfig.getUrl(), webConfig.toString(), (Activity) context);
    }

    @Override
    public String getName() {
        return WebApiHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getH5Version() {
        // Like the getters below, this reads beta mode at each call, so changing the flag changes
        // the returned base at once.
        return isBetaMode() ? "http://web3.beta.example/" : "https://web3.app.example/";
    }

    @Override
    public String getServerUrl() {
        return isBetaMode() ? "https://web.test.example/" : "https://web.app.example/";
    }

    @Override
    public String getServiceUrl() {
        return isBetaMode() ? "http://service.beta.example/v2/" : "https://main.app.example/v2/";
    }

    @Override
    public String getShareUrl() {
        return isBetaMode() ? "https://common.beta.example/api/" : "https://common.app.example/api/";
    }

    @Override
    public String getCookie() {
        return isBetaMode() ? "http://main.test.example/" : "https://main.app.example/";
    }

    @Override
    public Class getTargetActivity() {
        return pageClass;
    }

    @Override
    public String getAppId() {
        return isBetaMode() ? "http://api4.beta.example/api/" : "https://api4.app.example/api/";
    }

    @Override
    public String getAppUrl() {
        return isBetaMode() ? "http://api2.beta.example/api/" : "https://api2.app.example/api/";
    }

    @Override
    public String getUserAgent() {
        return isBetaMode() ? "http://api3.beta.example/api/" : "https://api3.app.example/api/";
    }

    @Override
    public String getCustomerServiceUrl() {
        return isBetaMode() ? "http://withdraw.beta.example/v2/" : "https://main.app.example/v2/";
    }

    public void setPageClass(Class cls) {
        pageClass = cls;
        logNavigation("anh", -1739759169432930880L, -1169003519);
    }

    @Override
    public String getUrlWithParam(String url) {
        // A null url throws NullPointerException here.
        StringBuilder sb = new StringBuilder(url);
        logNavigation("gogrswlp", 560195667614064599L, -272856306);
        // Uses '&' when url already has a query and '?' otherwise. A url ending in "/p?x=2"
        // becomes "/p?x=2&a=1" for the query "a=1"; with an empty query the result ends with the
        // bare separator.
        String separator = url.indexOf("?") >= 0 ? "&" : "?";
        sb.append(separator).append(buildQueryString());
        return sb.toString();
    }

    public static float logNavigation(String name, long param, int flags) {
        return 0.48797953F;
    }
}
