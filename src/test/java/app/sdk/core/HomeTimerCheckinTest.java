package app.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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

    /**
     * A returning user's main screen, shown past its splash: the newcomer gift is taken, so a tick
     * offers the check-in.
     */
    private ActivityController<? extends Activity> launchHome() throws Exception {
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Robolectric.buildActivity(DefaultSplashActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup();
        settle(20);
        assertTrue(((BaseHomeActivity) controller.get()).mainPageShown);
        return controller;
    }

    /**
     * The check-in screen the main screen asked for since the last call, or null; other screens it
     * started are skipped.
     */
    private static ShadowActivity.IntentForResult checkinAsked(Activity home) {
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(home).getNextStartedActivityForResult();
        } while (asked != null && !CheckinActivity.class.getName().equals(asked.intent.getComponent().getClassName()));
        return asked;
    }

    @Test
    public void timerTickOpensCheckinAndCheckingInShowsTheServersReward() throws Exception {
        BaseHomeActivity home = (BaseHomeActivity) launchHome().get();

        // The base's switch turns the minute timer on; its first tick asks the server at once.
        home.enableTimer();
        settle(5);
        ShadowActivity.IntentForResult asked = checkinAsked(home);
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

    // BaseHomeActivity is instrumented so that its System.currentTimeMillis follows the looper's
    // clock.
    @Test
    @Config(instrumentedPackages = "app.sdk.core.BaseHomeActivity")
    public void pausesAndTheBackgroundDoNotBringTheNextTickEarly() throws Exception {
        ActivityController<? extends Activity> home = launchHome();
        ((BaseHomeActivity) home.get()).enableTimer();
        settle(5);
        assertNotNull("the first tick opens the check-in screen", checkinAsked(home.get()));

        // 10 s on the main screen, then a minute in the background, three times: 35 s of the minute
        // have run.
        for (int i = 0; i < 3; i++) {
            settle(10);
            home.pause();
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
            home.resume();
        }
        settle(20);
        assertNull("no tick before a full minute on the main screen", checkinAsked(home.get()));
        settle(10);
        assertNotNull("the tick once the minute is full", checkinAsked(home.get()));
    }
}
