package cn.talrolor.promotion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Swiping the promotion notification away sends the service its stop action: the dismissal is
 * remembered and the service ends.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionServiceTest {

    @Test
    public void deletingTheNotificationIsRememberedAndStopsTheService() {
        Intent delete = new Intent(RuntimeEnvironment.getApplication(), PromotionService.class)
                .setAction(PromotionService.ACTION_STOP_FOREGROUND);
        PromotionService service = Robolectric.buildService(PromotionService.class, delete).create().startCommand(0, 1).get();

        assertTrue(MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY, false));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
