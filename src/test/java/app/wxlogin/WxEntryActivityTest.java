package app.wxlogin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import share.wechat.LoginState;

/** WeChat answers the auth request at the entry Activity, which hands the result to LoginState. */
@RunWith(RobolectricTestRunner.class)
public class WxEntryActivityTest {

    /** Sends the auth answer to the app the way WeChat does, and opens the Activity it reaches. */
    private static WxEntryActivity answer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code-1";
        resp.state = "sendAuth_" + app.getPackageName();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WxEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=wx0123456789abcdef";
        args.bundle = bundle;
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChat, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // WeChat marks its answers with its token
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(WxEntryActivity.class, intent).setup().get();
    }

    @Test
    public void aGrantedAuthReportsTrueAndARefusedOneFalse() {
        WxEntryActivity granted = answer(BaseResp.ErrCode.ERR_OK);
        assertTrue(LoginState.getInstance().getCurrentValue());
        assertTrue(granted.isFinishing());

        WxEntryActivity refused = answer(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertFalse(LoginState.getInstance().getCurrentValue());
        assertTrue(refused.isFinishing());
    }
}
