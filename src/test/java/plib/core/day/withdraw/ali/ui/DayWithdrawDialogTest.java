package plib.core.day.withdraw.ali.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;

import cn.talrolor.promotion.R;
import plib.core.newcomer.NewcomerTestSupport;
import server.StubServerRule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The 7-day Alipay withdraw popup as the app opens it: a returning user with Alipay bound starts
 * the app, and after login, the splash and the ad SDK's start the main screen's newcomer check
 * has QuaroVanManager fetch the plan and open the popup. A sandbox of its own makes it a fresh
 * process, where the popup has not shown yet.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawDialogTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    @Config(instrumentedPackages = "fresh.process.daywithdraw")
    public void aReturningUserWithAlipaySeesTodaysWithdrawal() throws Exception {
        for (String path : new String[]{"home/doFirst", "share/BindAlipay?code=granted"}) {
            try (InputStream in = new URL(server.getBaseUrl() + path).openStream()) {
                in.readAllBytes();
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        StubServerRule.setUpLikeAPhone(app);
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        app.onCreate();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent splash = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(splash.getComponent().getClassName()).asSubclass(Activity.class), splash).setup();

        Intent popup = NewcomerTestSupport.awaitStarted(main, DayWithdrawDialog.class);
        assertNotNull(popup);
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, popup).setup().get();
        assertFalse(dialog.isFinishing());
        assertEquals(7, ((LinearLayout) dialog.findViewById(R.id.ll_days)).getChildCount());
        // day 1 of the round, Alipay bound: today's 0.3 yuan can be withdrawn
        assertEquals("0.3元", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("可提现", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        dialog.findViewById(R.id.btn_action).performClick();
        assertTrue(dialog.isFinishing());
    }
}
