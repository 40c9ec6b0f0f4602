package app.wxlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.sdk.LoginSdkManager;
import app.network2.ApiClient;
import share.wechat.LoginState;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The Activity WeChat calls back with the answer to WeChatHelper.requestAuth. A granted auth's code
 * is exchanged at WeChat's sign-in server for the user's profile, which LoginSdkManager binds at
 * the app's server; LoginState, where the waiting screens read it, gets the bind's result. A
 * refused or cancelled auth, or a failed sign-in, sets it false and also ends the splash's login
 * as failed. It shows nothing and closes at once.
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    /** WeChat's sign-in server; ApiClient sends it to the server setting (BaseUrls). */
    private static final String WECHAT_API = "https://api.weixin.qq.com/";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, LoginSdkManager.getInstance().getWeChatAppId(this), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                signIn(getApplicationContext(), ((SendAuth.Resp) resp).code);
            } else {
                fail("微信授权失败:" + resp.errCode);
            }
        }
        finish();
    }

    /**
     * The code gives an access token and the token the user's profile, kept where LoginSdkManager
     * reads it (login_wx_openid, login_wx_info_detail) before it binds the profile.
     */
    private static void signIn(Context context, String code) {
        ApiClient client = ApiClient.getInstance();
        JSONObject query = new JSONObject();
        try {
            query.put("appid", LoginSdkManager.getInstance().getWeChatAppId(context)).put("code", code)
                    .put("grant_type", "authorization_code");
        } catch (JSONException ignored) {
        }
        client.getJsonRequest(WECHAT_API, "sns/oauth2/access_token", query, token -> {
            if (token.optInt("errcode") != 0) {
                fail("微信登录失败:" + token.optString("errmsg"));
                return;
            }
            JSONObject user = new JSONObject();
            try {
                user.put("access_token", token.optString("access_token")).put("openid", token.optString("openid"));
            } catch (JSONException ignored) {
            }
            client.getJsonRequest(WECHAT_API, "sns/userinfo", user, profile -> {
                if (profile.optInt("errcode") != 0) {
                    fail("微信登录失败:" + profile.optString("errmsg"));
                    return;
                }
                QfqPreferencesUtil.putString(context, "login_wx_openid", profile.optString("openid"));
                QfqPreferencesUtil.putString(context, "login_wx_info_detail", profile.toString());
                LoginSdkManager.getInstance().bindWechatInfo(context);
            }, error -> fail("微信登录失败:" + error.getMessage()));
        }, error -> fail("微信登录失败:" + error.getMessage()));
    }

    private static void fail(String message) {
        LoginState.getInstance().setState(false);
        LoginSdkManager.getInstance().notifyLoginFailed(message);
    }
}
