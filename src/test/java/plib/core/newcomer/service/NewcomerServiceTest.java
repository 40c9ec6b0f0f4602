package plib.core.newcomer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServerRule.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import server.StubServerRule;

/**
 * The alarms NewcomerManager sets start NewcomerService with an action: the newcomer action
 * fetches the setting and shows the gift to a newcomer, the check-in action opens the check-in
 * dialog of the entry in use, and any other start does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerServiceTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private Activity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void startService(String action) {
        Intent intent = new Intent(game, NewcomerService.class).setAction(action);
        Robolectric.buildService(NewcomerService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void eachAlarmActionOpensItsPopup() throws Exception {
        // the check-in entry (scene 2) names the host and the V2 dialog
        NewcomerManager.getInstance().enterCheckin(game);
        await(() -> NewcomerManager.getInstance().getRewardModel() != null);
        shadowOf(game).clearNextStartedActivities();

        startService("NewcomerService_check_in");
        Intent checkin = shadowOf(game).getNextStartedActivity();
        assertEquals(NewcomerCheckinDialog.class.getName(), checkin.getComponent().getClassName());

        startService("NewcomerService_newcomer");
        Intent[] gift = new Intent[1];
        await(() -> (gift[0] = shadowOf(game).getNextStartedActivity()) != null);
        assertEquals(NewcomerRewardDialog.class.getName(), gift[0].getComponent().getClassName());

        startService("other");
        startService(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
