package plib.core.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import ads.AdRequest;
import ads.ConsentInitializer;
import app.ads3.AdSdkManager;
import app.network.BaseUrls;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import server.StubServer;

/**
 * The 7-day check-in of the check-in entry (V2 dialog, double check-in through a reward video),
 * and the result dialog that multiplies the reward through another video, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckinDialogTest {
    private StubServer server;
    private Activity game;
    private final List<Activity> opened = new ArrayList<>();
    private static int runs;

    @Before
    public void setUp() throws IOException {
        server = new StubServer(0);
        server.start();
        System.setProperty(BaseUrls.PROPERTY, server.getBaseUrl());
        // the clock starts over with each test while the click throttles keep their last runs
        ShadowSystemClock.advanceBy(Duration.ofDays(++runs));
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // a check-in dialog left open would keep the next one from starting
        for (Activity activity : opened) {
            activity.finish();
        }
        server.stop();
        System.clearProperty(BaseUrls.PROPERTY);
    }

    /** The ad SDK as it runs once the privacy terms are agreed to: it takes the server's ad config. */
    private static void startAdSdk() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager.init(app, new AdRequest.Builder().withAppId("5001").withRegion(app.getPackageName()).build(), null);
        ConsentInitializer.init(app);
        AdManager.start(null);
    }

    /** The ad config loses every position, so the next video fails. */
    private static void dropAdPositions() {
        String config = "{\"status\":0,\"model\":{\"adTurn\":1,\"position\":[]}}";
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(config, AdConfigResponse.class).getModel());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    private Intent awaitStarted(Activity from, Class<?> screen) throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        await(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    found.set(next);
                }
            }
            return found.get() != null;
        });
        assertNotNull(screen.getSimpleName() + " not started", found.get());
        return found.get();
    }

    /** The user's coins as the server keeps them (every answer's ext). */
    private int serverCoins() throws IOException {
        try (InputStream in = new URL(server.getBaseUrl() + "v1/getUser").openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonObject("ext").get("coin").getAsInt();
        }
    }

    private NewcomerRewardModel fetchModel() throws InterruptedException {
        AtomicReference<NewcomerRewardModel> model = new AtomicReference<>();
        NewcomerManager.getInstance().fetchRewardModel(model::set);
        await(() -> model.get() != null);
        return model.get();
    }

    /** Opens the check-in entry's dialog as NewcomerManager does and waits for its panel. */
    private NewcomerCheckinDialog openCheckin() throws InterruptedException {
        NewcomerRewardModel before = NewcomerManager.getInstance().getRewardModel();
        NewcomerManager.getInstance().enterCheckin(game);
        await(() -> NewcomerManager.getInstance().getRewardModel() != before);
        NewcomerCheckinDialog.start(game, true);
        Intent intent = awaitStarted(game, NewcomerCheckinDialog.class);
        ActivityController<NewcomerCheckinDialog> controller = Robolectric.buildActivity(NewcomerCheckinDialog.class, intent).setup();
        NewcomerCheckinDialog dialog = controller.get();
        opened.add(dialog);
        await(() -> dialog.rewardModel != null);
        return dialog;
    }

    @Test
    public void firstDayCheckinThroughTheVideoAddsTheDaysRewardAndTheServerAnswersTheNextDay() throws Exception {
        startAdSdk();
        NewcomerCheckinDialog dialog = openCheckin();
        assertTrue(dialog.rewardModel.canCheckin());
        int dayOne = dialog.rewardModel.checkinCoinList.get(0);

        dialog.findViewById(R.id.ll_action).performClick();
        Intent result = awaitStarted(dialog, NewcomerCheckinResultDialog.class);

        assertEquals(String.valueOf(dayOne), result.getStringExtra("rewardCount"));
        assertEquals(dayOne, serverCoins());
        NewcomerRewardModel next = fetchModel();
        assertEquals(1, next.checkinKeepDays);
        assertEquals(0, next.checkinRemain);
        assertTrue(next.checkinCountdown > 0);
        assertFalse(next.canCheckin());
    }

    @Test
    public void noCheckinWhenTheVideoFails() throws Exception {
        startAdSdk();
        NewcomerCheckinDialog dialog = openCheckin();
        dropAdPositions();

        dialog.findViewById(R.id.ll_action).performClick();
        await(dialog::isFinishing);

        assertTrue(dialog.isFinishing());
        assertEquals(0, serverCoins());
        assertTrue(fetchModel().canCheckin());
    }

    /** An automatic check-in offers the multiple; the result dialog claims it through a video. */
    private NewcomerCheckinResultDoubleDialog autoCheckinResult() throws InterruptedException {
        NewcomerCheckinDialog dialog = openCheckin();
        dialog.requestCheckinWithoutAd();
        Intent intent = awaitStarted(dialog, NewcomerCheckinResultDoubleDialog.class);
        return Robolectric.buildActivity(NewcomerCheckinResultDoubleDialog.class, intent).setup().get();
    }

    @Test
    public void theResultIsMultipliedThroughACompletedVideo() throws Exception {
        startAdSdk();
        NewcomerCheckinResultDoubleDialog result = autoCheckinResult();
        int dayOne = serverCoins();
        assertTrue(dayOne > 0);

        result.findViewById(R.id.btn_action).performClick();
        Intent extra = awaitStarted(result, NewcomerCheckinResultDialog.class);

        // the multiple is 2: the day's reward once more
        assertEquals(String.valueOf(dayOne), extra.getStringExtra("rewardCount"));
        assertEquals(2 * dayOne, serverCoins());
    }

    @Test
    public void noMultipleWhenTheVideoFails() throws Exception {
        startAdSdk();
        NewcomerCheckinResultDoubleDialog result = autoCheckinResult();
        int dayOne = serverCoins();
        dropAdPositions();

        result.findViewById(R.id.btn_action).performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }

        assertEquals(dayOne, serverCoins());
    }
}
