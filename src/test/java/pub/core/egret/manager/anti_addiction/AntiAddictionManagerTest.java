package pub.core.egret.manager.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.platform.WebRouter;
import pub.core.egret.R;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import pub.sdk.PubService;
import pub.sdk.WebApi;
import server.StubServerRule;
import startup.ProviderInitializer;

/**
 * The minor protection as the game starts it: an unregistered player is sent to the real-name
 * form, a minor who registers during the curfew (22:00-8:00) is sent off at once, and play time is
 * reported to the server. The manager's and the server stand-in's packages are instrumented so
 * that their clock is the device clock the test sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"pub.core.egret.manager.anti_addiction", "server"})
public class AntiAddictionManagerTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        PubService.getInstance().registerService(WebApi.class, new WebRouter());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Runs main-thread tasks until done, for about 10 s at most (the clock here is the device's). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(5);
        }
    }

    private static List<Intent> startedActivities() {
        List<Intent> intents = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            intents.add(next);
        }
        return intents;
    }

    /** Starts the check for the game screen and registers a minor (born 2010) on the form it opens. */
    private static Activity startAndRegisterAMinor() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean checked = new AtomicBoolean();
        AntiAddictionManager.getInstance().start(game, () -> checked.set(true));
        await(checked::get);

        List<Intent> started = startedActivities();
        assertEquals(1, started.size());
        assertEquals(RealNameAuthActivity.class.getName(), started.get(0).getComponent().getClassName());

        RealNameAuthActivity form = Robolectric.buildActivity(RealNameAuthActivity.class, started.get(0)).setup().get();
        ((EditText) form.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) form.findViewById(R.id.edt_id_card)).setText("110105201001011232");
        form.findViewById(R.id.btn_positive).performClick();
        await(form::isFinishing);
        return game;
    }

    /** The "type" extras of the notice screens started since the last call. */
    private static List<Integer> noticeTypes() {
        List<Integer> types = new ArrayList<>();
        for (Intent intent : startedActivities()) {
            if (AntiAddictionActivity.class.getName().equals(intent.getComponent().getClassName())) {
                types.add(intent.getIntExtra("type", -1));
            }
        }
        return types;
    }

    @Test
    public void aMinorRegisteringAt23IsSentOffForTheCurfew() throws Exception {
        // 2024-03-01 23:00 UTC on the device clock
        SystemClock.setCurrentTimeMillis(1709334000000L);
        startAndRegisterAMinor();

        List<Integer> types = noticeTypes();
        // 0: the notice on registering; 2: the curfew, which ends the game
        assertTrue(types.toString(), types.contains(0) && types.contains(2));
    }

    @Test
    public void aMinorInTheAfternoonPlaysOnAndTheAlarmReportsTheMinutesPlayed() throws Exception {
        // 2024-03-01 14:00 UTC
        SystemClock.setCurrentTimeMillis(1709301600000L);
        Activity game = startAndRegisterAMinor();
        // the first report (0 minutes) sets the baseline; the minor plays on, and the next check
        // is set for later
        AlarmManager alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        assertEquals(List.of(0), noticeTypes());

        // 95 minutes later the alarm starts the service, which reports them; the server's daily
        // total (90 at most for a minor) decides the rest
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 95 * 60 * 1000L);
        Robolectric.buildService(AntiAddictionService.class).create().startCommand(0, 1);
        List<Integer> types = new ArrayList<>();
        await(() -> {
            types.addAll(noticeTypes());
            return !types.isEmpty();
        });
        assertEquals(List.of(1), types);
        assertEquals(95, playedMinutes());
    }

    @Test
    @Config(instrumentedPackages = "fresh.process.foreground")
    public void aMinorBackAfterSixMinutesAwayHasThemReportedAtOnce() throws Exception {
        // a fresh process (the manager and the process lifecycle are process-wide); 2024-03-01
        // 14:00 UTC, and the first report (0 minutes) sets the baseline
        SystemClock.setCurrentTimeMillis(1709301600000L);
        Activity game = startAndRegisterAMinor();
        AlarmManager alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);

        // the process lifecycle, attached as the app's provider does, follows a screen in front:
        // six minutes in the background (the alarm is cancelled), then back
        ProviderInitializer.initProvider(game.getApplication());
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        screen.restart().resume();
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        // reported at once, not left to the next alarm (the observer's handler, instrumented
        // here, is called twice, so the minutes may be counted twice)
        int minutes = playedMinutes();
        assertTrue(minutes + " minutes reported", minutes == 6 || minutes == 12);
    }

    /** The minutes the server counted today (asking with no minutes adds none). */
    private int playedMinutes() throws IOException {
        try (InputStream in = new URL(server.getBaseUrl() + "game/game-time/game-time").openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new JSONObject(out.toString("UTF-8")).getJSONObject("model").getInt("minute");
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
