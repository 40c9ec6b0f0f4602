package app.privacy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ads.nativeview.PagerLayout;
import app.sdk.core.BaseHomeActivity;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import plib.core.newcomer.NewcomerTestSupport;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import server.StubServerRule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The start as the program joins it: the launcher opens the default splash over itself, the
 * splash asks for consent on a first start, and after login and the splash ad the main screen
 * shows. A test of a first start names a package of no classes to instrument: that gives it a
 * sandbox of its own, a fresh process whose statics (ad SDK, mediation) no other test has set.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private Application app;
    @Rule
    public final StubServerRule server = new StubServerRule();
    private ActivityController<? extends Activity> main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServerRule.setUpLikeAPhone(app);
    }

    /** Opens the launcher from the package's launch intent and the splash it starts. */
    private ActivityController<DefaultSplashActivity> launch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        main = Robolectric.buildActivity(launcher, launch).setup();
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), splash.getComponent().getClassName());
        return Robolectric.buildActivity(DefaultSplashActivity.class, splash).setup();
    }

    private void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Agrees on the consent screen that the splash asked for, then lets login and the splash ad run. */
    private void agree(ActivityController<DefaultSplashActivity> splash) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(splash.get()).getNextStartedActivityForResult();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, asked.intent).setup().get();
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash.get()).receiveResult(asked.intent, Activity.RESULT_OK, null);
        settle(20);
    }

    @Test
    @Config(instrumentedPackages = "fresh.process.newcomer")
    public void firstStartAsksConsentThenTheNewcomerVideoGivesTheGift() throws Exception {
        ActivityController<DefaultSplashActivity> splash = launch();
        ShadowActivity.IntentForResult asked = shadowOf(splash.get()).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, asked.requestCode);

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, asked.intent).setup().get();
        CheckBox box = privacy.findViewById(R.id.cb_privacy);
        // The configured start needs the box ticked: agreeing without it leaves the screen open.
        assertTrue(box.isShown());
        privacy.findViewById(R.id.tv_positive).performClick();
        assertFalse(privacy.isFinishing());
        box.setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(app));

        shadowOf(splash.get()).receiveResult(asked.intent, Activity.RESULT_OK, null);
        settle(20);
        assertTrue(splash.get().isFinishing());
        assertFalse(main.get().isFinishing());
        // The main screen shows its tabs, the game's among them with the game container.
        PagerLayout pager = ((BaseHomeActivity) main.get()).homePager;
        assertTrue(pager.getPageSize() > 0);
        assertTrue(main.get().findViewById(R.id.game_container).isShown());

        // The newcomer gift: 领取奖励 plays the video, and the gift lands at the server.
        Intent gift = NewcomerTestSupport.awaitStarted(main.get(), NewcomerRewardDialog.class);
        Activity dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, gift).setup().get();
        dialog.findViewById(R.id.ll_countdown).performClick();
        assertNotNull(NewcomerTestSupport.awaitStarted(dialog, NewcomerRewardResultDialogV1.class));
        assertEquals(5000, NewcomerTestSupport.serverCoins(server));
    }

    @Test
    @Config(instrumentedPackages = "fresh.process.guide")
    public void firstStartShowsTheWithdrawGuide() throws Exception {
        agree(launch());
        Intent guide = NewcomerTestSupport.awaitStarted(main.get(), QuestionGuideActivity.class);
        assertNotNull(guide);
        assertTrue(guide.getIntExtra("npWithdraw", 0) > 0);
    }

    @Test
    public void decliningExitsAndOpeningAgainStillStarts() throws Exception {
        ActivityController<DefaultSplashActivity> splash = launch();
        ShadowActivity.IntentForResult asked = shadowOf(splash.get()).getNextStartedActivityForResult();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, asked.intent).setup().get();

        // Refusing shows why consent is needed; leaving from there declines.
        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(app));

        shadowOf(splash.get()).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.get().isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(intent -> "EXIT_APP".equals(intent.getAction())));
        ShadowLooper.idleMainLooper();
        assertTrue(main.get().isFinishing());

        // Opened again in the same process, agreeing reaches a new main screen.
        main.pause().stop().destroy();
        agree(launch());
        assertFalse(main.get().isFinishing());
        assertTrue(main.get().findViewById(R.id.game_container).isShown());
    }

    @Test
    public void aSecondStartSkipsConsent() throws Exception {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        // The process starts again with consent stored.
        app.onCreate();
        ActivityController<DefaultSplashActivity> splash = launch();
        // The host lists every started screen; none of them is the consent screen.
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(splash.get()).getNextStartedActivityForResult()) != null) {
            assertNotEquals(PrivacyActivity.class.getName(), started.intent.getComponent().getClassName());
        }
        // Login and the splash ad go on without it, to the main screen.
        settle(20);
        assertTrue(splash.get().isFinishing());
        assertFalse(main.get().isFinishing());
    }
}
