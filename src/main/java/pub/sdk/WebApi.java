/*
 * Web service contract covering server, service, share and app URLs, the cookie, app ID and user
 * agent, an init call taking a WebConfig, and one open call per target page, each given the
 * launching Activity.
 */
package pub.sdk;

import android.app.Activity;
import android.content.Context;

import plib.core.common.bean.WebConfig;

public interface WebApi extends BaseApi {
    /** 获取服务器地址 */
    String getServerUrl();

    String getCookie();
    String getAppId();
    /**
     * Takes a URL and returns a String; how parameters are added is left to the implementation.
     */
    String getUrlWithParam(String url);
    String getUserAgent();
    String getShareUrl();
    String getAppUrl();

    /**
     * 初始化Web配置
     */
    void initWebConfig(Context context, WebConfig config);

    /**
     * 获取h5版本
     */
    String getH5Version();

    /**
     * 获取接口服务地址
     */
    String getServiceUrl();

    // ========== 目标页面 ==========

    void openHome(Activity activity);
    void openSettings(Activity activity);
    void openRecharge(Activity activity);
    void openVip(Activity activity);
    void openAgreement(Activity activity);
    void openPrivacy(Activity activity);
    void openFeedback(Activity activity);
    void openHelp(Activity activity);
    void openBrowser(Activity activity);

    // ========== 辅助方法 ==========

    /** 获取目标Activity类 */
    Class getTargetActivity();

    /**
     * A plain getter, separate from the open calls, that launches nothing.
     */
    String getCustomerServiceUrl();

    @Override
    String getName();
}
