package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.client.core.sdk.LoginSdkManager;
import share.wechat.LoginState;

/**
 * The Activity WeChat calls back with the answer to WeChatHelper.requestAuth. It hands the auth
 * result to LoginState, where the waiting screens read it; a refused or cancelled auth also ends
 * the splash's login as failed. It shows nothing and closes at once.
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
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
            boolean success = resp.errCode == BaseResp.ErrCode.ERR_OK;
            LoginState.getInstance().setState(success);
            if (!success) {
                LoginSdkManager.getInstance().notifyLoginFailed("微信授权失败:" + resp.errCode);
            }
        }
        finish();
    }
}
