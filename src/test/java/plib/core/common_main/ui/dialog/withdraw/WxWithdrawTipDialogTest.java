package plib.core.common_main.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import plib.core.common_main.R;
import pub.sdk.PubService;
import server.StubServerRule;

/**
 * A bind asked for by a page (LoginApi.login) whose server config does not allow the direct login
 * goes through the withdraw tip dialog, which reports the user's answer to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WxWithdrawTipDialogTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void anAlipayBindAsksFirstAndACancelReachesThePage() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> result = new AtomicReference<>();
        PubService.getLoginService().login(page, "alipay", (success, message) -> result.set(success + " " + message));
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(page).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        Intent tip = shadowOf(page).getNextStartedActivity();
        assertEquals(WxWithdrawTipDialog.class.getName(), tip.getComponent().getClassName());
        WxWithdrawTipDialog dialog = Robolectric.buildActivity(WxWithdrawTipDialog.class, tip).setup().get();
        assertEquals("支付宝提现立马到账", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        dialog.findViewById(R.id.btn_negative).performClick();
        assertEquals("false 用户取消", result.get());
        assertTrue(dialog.isFinishing());
    }
}
