package pub.sdk;

import android.app.Activity;

/**
 * Reach it through PubService.getLoginService, which shows a toast and returns null when no
 * implementation is registered.
 */
public interface LoginApi extends BaseApi {
    String PLATFORM_WECHAT = "wechat";    // 微信登录
    String PLATFORM_ALIPAY = "alipay";    // 支付宝登录
    String PLATFORM_XCX = "xcx";          // 微信小程序登录

    /**
     * 发起登录。
     *
     * @param activity 当前Activity上下文
     * @param platform 登录平台，从本接口 PLATFORM_* 常量中取值
     * @param callback 登录结果回调
     */
    void login(Activity activity, String platform, LoginResultCallback callback);

    /**
     * 按登录渠道ID发起登录。
     *
     * @param activity 当前Activity上下文
     * @param loginId  登录渠道ID
     * @param callback 登录结果回调
     */
    void loginWithCode(Activity activity, int loginId, LoginResultCallback callback);

    @Override
    String getName();

    /** 登录结果回调 */
    public interface LoginResultCallback {
        void onResult(boolean success, String data);
    }
}
