package app.ads6;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.web.WebPageBuilder;

import pub.sdk.PubService;

/**
 * Opens the app's H5 pages. The privacy, protocol and privacy-policy pages open in
 * PrivacyWebActivity; every other page opens through the web service (WebRouter) in the H5 page
 * class that the application registers, under the H5 base URL of the web service.
 */
public class PageNavigator {

    public static void openPrivacyPage(Activity activity) {
        openPrivacyWeb(activity, "privacy");
    }

    public static void openPrivacyPolicy(Activity activity) {
        openPrivacyWeb(activity, "privacy/policy");
    }

    public static void openProtocolPage(Activity activity) {
        openPrivacyWeb(activity, "protocol");
    }

    public static void openAboutPage(Activity activity) {
        openH5Path(activity, "about");
    }

    public static void openBindProfile(Activity activity) {
        openH5Path(activity, "account/bind");
    }

    public static void openCashout(Activity activity) {
        openH5Path(activity, "account/withdraw");
    }

    public static void openCashoutList(Activity activity) {
        openH5Path(activity, "account/withdrawlist");
    }

    public static void openDebugPage(Activity activity) {
        openH5Path(activity, "debug");
    }

    public static void openFeedbackList(Activity activity) {
        openH5Path(activity, "page/help/feedbacklist");
    }

    public static void openSpeedTest(Activity activity) {
        openH5Path(activity, "speedtest");
    }

    public static void openTitledPage(Activity activity, String url, String title) {
        openWebPage(activity, new WebPageBuilder().setUrl(url).setTitle(title));
    }

    /**
     * Opens the url in the app's H5 page with the given page config (callers pass type 0, the H5
     * page).
     */
    public static void openInWebView(Activity activity, int type, String url, String pageConfig) {
        Intent intent = new Intent(activity, PubService.getWebService().getTargetActivity());
        intent.putExtra("ext_webView_from_url", url);
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        ActivityUtils.startActivity(activity, intent);
    }

    public static void openWebPage(Activity activity, WebPageBuilder builder) {
        if (activity == null || TextUtils.isEmpty(builder.getUrl())) {
            return;
        }
        PubService.getWebService().initWebConfig(activity, builder.toWebConfig());
    }

    private static void openH5Path(Activity activity, String path) {
        openWebPage(activity, new WebPageBuilder().setUrl(PubService.getWebService().getH5Version() + path));
    }

    private static void openPrivacyWeb(Activity activity, String path) {
        if (activity == null) {
            return;
        }
        // By name: app.privacy builds on this package, so naming the class would tie the two together.
        Intent intent = new Intent().setClassName(activity, "app.privacy.PrivacyWebActivity");
        intent.putExtra("ext_webView_from_url", PubService.getWebService().getH5Version() + path);
        ActivityUtils.startActivity(activity, intent);
    }
}
