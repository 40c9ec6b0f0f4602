package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.ads9.AdServiceLocator;
import plib.core.newcomer.NewcomerTestSupport;
import server.StubServerRule;

/**
 * With the ad SDK running, each game entry starts the service, which posts the promotion
 * notification; swiping it away sends its delete intent, which stops the service, and no later
 * start posts it again.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionServiceTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void aSwipedNotificationDoesNotComeBack() throws Exception {
        NewcomerTestSupport.startAdSdk();
        NewcomerTestSupport.await(() -> AdServiceLocator.getInstance().isActive());
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ServiceController<PromotionService> first = Robolectric.buildService(PromotionService.class).create();
        Notification shown = shadowOf(manager).getNotification(1001);
        assertNotNull(shown);

        shown.deleteIntent.send();
        Intent delete = shadowOf(app).getNextStartedService();
        assertEquals(PromotionService.ACTION_STOP_FOREGROUND, delete.getAction());
        first.withIntent(delete).startCommand(0, 1);
        assertTrue(shadowOf(first.get()).isStoppedBySelf());
        first.destroy();

        Robolectric.buildService(PromotionService.class).create();
        assertNull(shadowOf(manager).getNotification(1001));
    }
}
