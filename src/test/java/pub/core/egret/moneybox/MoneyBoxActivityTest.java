package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.usercenter.UserCenterViewModel;
import pub.core.egret.R;
import server.StubServerRule;

/**
 * The money box: the server's box detail, and a box that is not full yet. (A full box's award opens
 * a pop-window ad that ends in PrivacyDialog.randomString's hidden, empty alphabet.)
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxActivityTest {
    /** A server whose money box opens after an hour. */
    @Rule
    public final StubServerRule server = new StubServerRule() {
        @Override
        protected void before() throws IOException {
            System.setProperty("promotion.stub.moneyBoxSeconds", "3600");
            super.before();
        }
    };

    @After
    public void tearDown() {
        System.clearProperty("promotion.stub.moneyBoxSeconds");
    }

    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static String text(MoneyBoxActivity box, int id) {
        return ((TextView) box.findViewById(id)).getText().toString();
    }

    @Test
    public void aBoxNotYetFullCountsDownAndIsNotAwarded() throws Exception {
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        settle(2000);
        assertEquals("明天可领", text(box, R.id.get_redpacket_tv));
        assertTrue(text(box, R.id.remain_time_tv).startsWith("00:59:"));

        box.findViewById(R.id.get_redpacket_pnl).performClick();
        settle(1000);

        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserCenterViewModel.getInstance().getWallet().ext.getCoin());
    }
}
