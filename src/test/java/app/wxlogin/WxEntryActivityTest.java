package app.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plib.core.newcomer.NewcomerTestSupport;
import server.StubServerRule;
import share.wechat.LoginState;

/**
 * WeChat answers the auth request at the entry Activity: a granted auth's code signs the user in
 * at WeChat's sign-in server and the profile is bound at the app's server; a refused one binds
 * nothing. LoginState reports the bind.
 */
@RunWith(RobolectricTestRunner.class)
public class WxEntryActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** Sends the auth answer to the app the way WeChat does, and opens the Activity it reaches. */
    private static WxEntryActivity answer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code-" + errCode;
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

    private static int boundAtServer(StubServerRule server) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "v1/getUser").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("model").get("wechat").getAsInt();
        }
    }

    @Test
    public void aGrantedAuthEndsBoundAtTheServerAndARefusedOneDoesNot() throws Exception {
        WxEntryActivity refused = answer(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertTrue(refused.isFinishing());
        assertFalse(LoginState.getInstance().getCurrentValue());
        assertEquals(0, boundAtServer(server));

        WxEntryActivity granted = answer(BaseResp.ErrCode.ERR_OK);
        assertTrue(granted.isFinishing());
        NewcomerTestSupport.await(() -> LoginState.getInstance().getCurrentValue());
        assertTrue(LoginState.getInstance().getCurrentValue());
        assertEquals(1, boundAtServer(server));
    }
}
