package plib.core.newcomer.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.newcomer.NewcomerTestSupport.await;
import static plib.core.newcomer.NewcomerTestSupport.awaitStarted;
import static plib.core.newcomer.NewcomerTestSupport.dropAdPositions;
import static plib.core.newcomer.NewcomerTestSupport.openGameScreen;
import static plib.core.newcomer.NewcomerTestSupport.serverCoins;
import static plib.core.newcomer.NewcomerTestSupport.startAdSdk;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.atomic.AtomicReference;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.service.NewcomerService;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import server.StubServerRule;

/**
 * The newcomer gift as the main screen shows it: the setting comes from Home/GetCheckinSetting,
 * the gift is claimed through a reward video and Home/DoFirst, and a newcomer is one only once.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerManagerTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private Activity game;

    @Before
    public void setUp() {
        game = openGameScreen();
    }

    /** The main screen's start: the newcomer entry, then the popups of the fetched setting. */
    private NewcomerRewardModel show() throws InterruptedException {
        AtomicReference<NewcomerRewardModel> shown = new AtomicReference<>();
        NewcomerManager.getInstance().enterNewcomer(game);
        NewcomerManager.getInstance().registerObserverAndShow(game, model -> shown.set((NewcomerRewardModel) model));
        await(() -> shown.get() != null);
        return shown.get();
    }

    private NewcomerRewardDialog claim(boolean videoFails) throws InterruptedException {
        assertTrue(show().isFirstStatus());
        Intent gift = awaitStarted(game, NewcomerRewardDialog.class);
        assertNotNull("no gift shown", gift);
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, gift).setup().get();
        if (videoFails) {
            dropAdPositions();
        }
        dialog.findViewById(R.id.ll_countdown).performClick();
        return dialog;
    }

    @Test
    public void theNewcomerGiftIsGivenOnceThenNotAgain() throws Exception {
        startAdSdk();
        NewcomerRewardDialog dialog = claim(false);

        Intent result = awaitStarted(dialog, NewcomerRewardResultDialogV1.class);
        assertNotNull("no result shown", result);
        assertEquals(5000, serverCoins(server));
        assertEquals("5000.0", result.getStringExtra("coin"));

        assertFalse(show().isFirstStatus());
        assertNull(awaitStarted(game, NewcomerRewardDialog.class));
    }

    @Test
    public void aFailedVideoGivesNoGiftAndSetsTheNewcomerAlarm() throws Exception {
        startAdSdk();
        NewcomerRewardDialog dialog = claim(true);
        await(dialog::isFinishing);

        assertEquals(0, serverCoins(server));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent action = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NewcomerService.class.getName(), action.getComponent().getClassName());
        assertEquals("NewcomerService_newcomer", action.getAction());
        assertTrue(show().isFirstStatus());
    }
}
