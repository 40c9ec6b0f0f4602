package plib.core.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.newcomer.NewcomerTestSupport.await;
import static plib.core.newcomer.NewcomerTestSupport.awaitStarted;
import static plib.core.newcomer.NewcomerTestSupport.dropAdPositions;
import static plib.core.newcomer.NewcomerTestSupport.openGameScreen;
import static plib.core.newcomer.NewcomerTestSupport.serverCoins;
import static plib.core.newcomer.NewcomerTestSupport.startAdSdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;
import server.StubServerRule;

/**
 * The 7-day check-in of the check-in entry (V2 dialog, double check-in through a reward video),
 * the result dialog that multiplies the reward through another video, and the red packet of the
 * V1 dialog, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckinDialogTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private Activity game;
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() {
        game = openGameScreen();
    }

    @After
    public void tearDown() {
        // a check-in dialog left open would keep the next one from starting
        for (Activity activity : opened) {
            activity.finish();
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
        assertEquals(dayOne, serverCoins(server));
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
        assertEquals(0, serverCoins(server));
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
        int dayOne = serverCoins(server);
        assertTrue(dayOne > 0);

        assertEquals("x3倍", ((TextView) result.findViewById(R.id.tv_multiple)).getText().toString());
        result.findViewById(R.id.btn_action).performClick();
        Intent extra = awaitStarted(result, NewcomerCheckinResultDialog.class);

        // three times the reward: twice more
        assertEquals(String.valueOf(2 * dayOne), extra.getStringExtra("rewardCount"));
        assertEquals(3 * dayOne, serverCoins(server));
    }

    @Test
    public void theDayOneRedPacketPaysTheDaysCoinsItShows() throws Exception {
        startAdSdk();
        // the newcomer entry's check-in popup is the V1 dialog
        NewcomerManager.getInstance().enterNewcomer(game);
        NewcomerManager.getInstance().showCheckinDialog();
        Intent intent = awaitStarted(game, NewcomerCheckinDialogV1.class);
        // its buttons pulse forever: frames then come only as the test's clock advances
        ShadowChoreographer.setPaused(true);
        NewcomerCheckinDialogV1 dialog = Robolectric.buildActivity(NewcomerCheckinDialogV1.class, intent).setup().get();
        opened.add(dialog);
        await(() -> dialog.rewardModel != null);
        int dayOne = dialog.rewardModel.checkinCoinList.get(0);

        dialog.findViewById(R.id.btn_red_packet).performClick();
        Intent hint = awaitStarted(dialog, VideoRewardTempActivity.class);
        assertEquals("最高" + dayOne + "金币", hint.getStringExtra("data"));
        assertNotNull(awaitStarted(dialog, NewcomerCheckinRewardResultDialogV1.class));
        assertEquals(dayOne, serverCoins(server));
    }

    @Test
    public void noMultipleWhenTheVideoFails() throws Exception {
        startAdSdk();
        NewcomerCheckinResultDoubleDialog result = autoCheckinResult();
        int dayOne = serverCoins(server);
        dropAdPositions();

        result.findViewById(R.id.btn_action).performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }

        assertEquals(dayOne, serverCoins(server));
    }
}
