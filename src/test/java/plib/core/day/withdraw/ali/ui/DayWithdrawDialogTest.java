package plib.core.day.withdraw.ali.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;
import quarovan.QuaroVanManager;
import server.StubServerRule;

/**
 * The 7-day Alipay withdraw popup: QuaroVanManager opens it with the plan from the server, it
 * shows each day and today's amount, and closing it tells the waiting listeners whether today's
 * withdrawal was open.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawDialogTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void thePlanShowsAndClosingNotifiesTheListeners() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        QuaroVanManager.getInstance().addListener((success, code, msg) -> results.add(success + ":" + code));

        QuaroVanManager.getInstance().openWithdrawPage(game);
        Intent popup = null;
        for (int i = 0; i < 300 && popup == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            popup = shadowOf(game).getNextStartedActivity();
        }
        assertNotNull(popup);
        ActivityController<DayWithdrawDialog> controller = Robolectric.buildActivity(DayWithdrawDialog.class, popup).setup();
        DayWithdrawDialog dialog = controller.get();

        assertEquals(7, ((LinearLayout) dialog.findViewById(R.id.ll_days)).getChildCount());
        // day 1, Alipay not bound: 0.3 yuan, still locked
        assertEquals("0.3元", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("待解锁", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());

        dialog.findViewById(R.id.iv_close).performClick();
        controller.destroy();
        assertEquals("[false:0]", results.toString());
    }
}
