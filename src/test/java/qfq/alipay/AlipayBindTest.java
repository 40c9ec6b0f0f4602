package qfq.alipay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ad.loader.NetworkLoader;
import pub.sdk.PubService;
import server.StubServerRule;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The Alipay bind as the withdraw dialog asks for it (LoginApi type 2): the registered Alipay
 * engine gets the platform app id and the order signature from the server and hands the signed
 * order to the Alipay SDK. With no Alipay app and no Alipay network here, the SDK answers "system
 * busy", which the bind reports as failed; only Alipay's answer leads on to Share/BindAlipay.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    private static void await(AtomicReference<String> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 90000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void theBindGoesThroughTheServersSignatureToTheAlipaySdk() throws Exception {
        // the SDK info with the app's network loader, as the app publishes it after login
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("1073901");
        info.setQfqNetworkLoader(new NetworkLoader());
        QfqBaseInitializer.notifySdkInitSuccess(info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AtomicReference<String> result = new AtomicReference<>();
        PubService.getLoginService().loginWithCode(activity, 2, (success, message) -> result.set(success + " " + message));
        await(result);

        // not "获取支付宝平台应用id失败" nor "获取支付宝签名为空": both server steps answered
        assertEquals("false 系统异常", result.get());
    }
}
