package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account auth engine (Alipay): binds the user's account on the app's server. The
 * router qfq.alipay.AlipayAuthManager and the engines it looks up in provider.EngineRegistry share
 * this shape.
 */
public interface DownloadEngine {

    void setSdkInfo(QfqSdkInfo qfqSdkInfo);

    /** Signed-order auth; the result arrives once in the callback. */
    void startAuth(Activity context, String appId, int authType, AuthCallback callback);

    /** Browser-style OAuth; the result arrives once in the callback. */
    void startAuthDirect(Activity context, String appId, int authType, AuthCallback callback);

    /** Fetches the platform's app id for appId, then goes on with the auth that asked for it. */
    void fetchThirdAppId(Activity context, String appId, int authType);

    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
