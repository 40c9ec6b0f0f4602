package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.client.core.sdk.LoginSdkManager;
import app.usercenter.UserCenterViewModel;
import cn.talrolor.promotion.R;
import server.StubServerRule;
import share.wechat.WeChatHelper;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The newcomer withdraw: the answer guide, then the withdraw page sending the request for the
 * bound WeChat account to the server and opening the receipt, and a refused request.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawGuideTest {
    /** WeChat's public signing certificate, which the WeChat SDK checks an installed WeChat against. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private Application app;
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        // WeChat leaves the phone with the test, and with it the WeChat API the helper keeps
        Field api = WeChatHelper.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
    }

    /** Runs the main looper for the given time while the network threads answer. */
    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private JSONObject serverModel(String path) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONObject("model");
        }
    }

    /**
     * A phone with WeChat, whose WeChat sign-in left the user's WeChat profile, bound on the
     * server through the app's own bind call.
     */
    private void bindWeChat(String openId) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        LoginSdkManager.getInstance().getConfig().setLabel("wx0123456789abcdef");
        QfqPreferencesUtil.putString(app, "login_wx_info_detail", new JSONObject()
                .put("openid", openId).put("nickname", "小明").toString());
        UserCenterViewModel.getInstance().setUserInfo(null);
        LoginSdkManager.getInstance().bindWechatInfo(app);
        await(() -> UserCenterViewModel.getInstance().getUserInfo() != null);
        assertTrue(UserCenterViewModel.getInstance().getUserInfo().isWechatBound());
    }

    private AnswerResultAndWithdrawActivity openWithdrawPage() {
        Intent intent = new Intent(app, AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 30);
        AnswerResultAndWithdrawActivity page = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, intent).setup().get();
        assertEquals("可提现0.3元", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        ((CheckBox) page.findViewById(R.id.cbx_privacy)).setChecked(true);
        return page;
    }

    @Test
    public void aWrongAnswerOnlyShakesAndTheRightOneOpensTheWithdrawPage() throws Exception {
        Intent intent = new Intent(app, QuestionGuideActivity.class).putExtra("npWithdraw", 30);
        QuestionGuideActivity guide = Robolectric.buildActivity(QuestionGuideActivity.class, intent).setup().get();
        assertEquals("0.3元", ((TextView) guide.findViewById(R.id.tv_money)).getText().toString());

        guide.findViewById(R.id.iv_wrong).performClick();
        settle(3000);
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(guide.isFinishing());

        guide.findViewById(R.id.iv_correct).performClick();
        settle(3000);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AnswerResultAndWithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(30, next.getIntExtra("withdraw", 0));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theWithdrawLandsAtTheServerWithTheAmountAndTheBoundAccount() throws Exception {
        bindWeChat("o-user-1");
        Activity page = openWithdrawPage();

        page.findViewById(R.id.iv_action).performClick();
        await(page::isFinishing);

        JSONArray withdrawals = serverModel("v2/Withdraw/WithdrawList").getJSONArray("list");
        assertEquals(1, withdrawals.length());
        assertEquals(30, withdrawals.getJSONObject(0).getInt("amount"));
        assertEquals("o-user-1", withdrawals.getJSONObject(0).getString("openId"));
        Intent receipt = shadowOf(page).getNextStartedActivity();
        assertEquals(AnswerWithdrawResultActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(30, receipt.getIntExtra("withdraw", 0));
        assertEquals(withdrawals.getJSONObject(0).getLong("timestamp"), receipt.getLongExtra("withdrawTime", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aClosedPageGivesUpTheWithdrawAndALaterRequestShowsTheServersRefusal() throws Exception {
        bindWeChat("o-user-2");
        Activity closed = openWithdrawPage();
        closed.findViewById(R.id.iv_close).performClick();
        await(closed::isFinishing);
        assertNull(shadowOf(closed).getNextStartedActivity());
        assertTrue(closed.isFinishing());

        Activity page = openWithdrawPage();
        page.findViewById(R.id.iv_action).performClick();
        await(page::isFinishing);

        assertEquals("新人提现已领取", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
        assertEquals(0, serverModel("v2/Withdraw/WithdrawList").getJSONArray("list").length());
    }
}
