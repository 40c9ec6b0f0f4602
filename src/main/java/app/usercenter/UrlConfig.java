/*
 * Supplies base URLs for the app's services, each chosen per call between a test host and a
 * production host according to the login SDK's config. Because the check runs on every call, a URL
 * read before the config changes mode is not updated, while later calls follow the new mode.
 */
package app.usercenter;

import app.client.core.sdk.LoginSdkManager;

public class UrlConfig {
    // Test hosts are used when the SDK config is in test mode
    private static boolean isTestEnv() {
        return LoginSdkManager.getInstance().getConfig().isTest();
    }

    public static String getApiBaseUrl() {
        return isTestEnv() ? "http://beta.hongbao2.web-application.beta.staging.example/api/" : "https://api2.rewards.example/api/";
    }

    public static String getWebBaseUrl() {
        return isTestEnv() ? "http://api.test.rewards.example/" : "https://api.rewards.example/";
    }

    public static String getWebApiUrl() {
        return isTestEnv() ? "http://beta.webapplication.web-application.beta.staging.example/api/" : "https://api4.rewards.example/api/";
    }

    public static String getV2ApiUrl() {
        return isTestEnv() ? "http://beta.webservice.web-application.beta.staging.example/v2/" : "https://api.rewards.example/v2/";
    }

    public static String getWeb3Url() {
        return isTestEnv() ? "https://znew.web3-http.static-site.static.example/" : "https://web3.rewards.example/";
    }

    public static String getNbWebUrl() {
        return isTestEnv() ? "https://web.test.rewards.example/" : "https://web.rewards.example/";
    }

    /**
     * The remaining helpers return fixed values whatever their arguments.
     */
    public static boolean isEnabled(int p1, boolean p2, String p3, String p4) {
        return false;
    }

    public static long getDefaultId(float p1) {
        return 6059817230134763441L;
    }

    public static int getCode(long p0, float p1) {
        return -346502125;
    }

    public static boolean isSupported(float p0, double p1, int p2, int p3) {
        return true;
    }

    public static boolean isValid(String p0) {
        return false;
    }
}
