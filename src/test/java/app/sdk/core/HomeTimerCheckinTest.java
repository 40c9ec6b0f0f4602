package app.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.privacy.ui.DefaultSplashActivity;
import app.reward.RewardPopupActivity;
import cn.talrolor.promotion.R;
import sdk.main.core.checkin.CheckinActivity;
import server.StubServerRule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The home timer opens the check-in screen for a logged-in user who took the newcomer gift. */
@RunWith(RobolectricTestRunner.class)
public class HomeTimerCheckinTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void timerTickOpensCheckinAndCheckingInShowsTheServersReward() throws Exception {
        // A returning user: the newcomer gift is taken, so the tick offers the check-in instead.
        assertEquals(200, ((HttpURLConnection) new URL(server.getBaseUrl() + "v2/Home/DoFirst").openConnection()).getResponseCode());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f");
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        app.onCreate();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        BaseHomeActivity home = (BaseHomeActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        Robolectric.buildActivity(DefaultSplashActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        settle(20);
        assertTrue(home.mainPageShown);

        // The base's switch turns the minute timer on; its first tick asks the server at once.
        home.enableTimer();
        settle(5);
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(home).getNextStartedActivityForResult();
        } while (asked != null && !CheckinActivity.class.getName().equals(asked.intent.getComponent().getClassName()));
        assertNotNull("the check-in screen opens", asked);
        assertEquals(BaseHomeActivity.REQUEST_CODE_REWARD, asked.requestCode);

        // The screen's buttons pulse forever: frames then come only as the test's clock advances.
        ShadowChoreographer.setPaused(true);
        CheckinActivity checkin = Robolectric.buildActivity(CheckinActivity.class, asked.intent).setup().get();
        assertEquals("普通签到(50金币)", ((TextView) checkin.findViewById(R.id.btn_normal)).getText().toString());
        checkin.findViewById(R.id.btn_normal).performClick();
        settle(5);
        Intent popup = shadowOf(checkin).getNextStartedActivity();
        assertEquals(RewardPopupActivity.class.getName(), popup.getComponent().getClassName());
        // A plain check-in on day one pays the 50 coins its button names, and the popup shows them.
        RewardPopupActivity shown = Robolectric.buildActivity(RewardPopupActivity.class, popup).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.tv_reward)).getText().toString().contains("50"));
    }
}
