package devicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.StubServerRule.await;

import android.app.Application;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCheckManagerTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void deviceReportGoesToTheServerAndItsAnswerReachesTheCallback() throws Exception {
        AtomicReference<Integer> status = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();

        DeviceCheckManager.getInstance().start(RuntimeEnvironment.getApplication(), "app-key", s -> {
            onMain.set(Looper.myLooper() == Looper.getMainLooper());
            status.set(s);
        });

        // The server's answer holds no check config, so the device is neither passed nor failed.
        assertEquals(Integer.valueOf(0), await(status));
        assertTrue(onMain.get());

        // The check is over, so a new start runs again.
        AtomicReference<Integer> again = new AtomicReference<>();
        DeviceCheckManager.getInstance().start(RuntimeEnvironment.getApplication(), "app-key", again::set);
        assertEquals(Integer.valueOf(0), await(again));
    }

    @Test
    public void checkerPassesTwoSecondsAfterTheSdkStartsAndThenHasItsToken() {
        AtomicReference<Boolean> result = new AtomicReference<>();
        SecurityDeviceChecker checker = new SecurityDeviceChecker("app-key");
        checker.init3(RuntimeEnvironment.getApplication(), (success, message) -> result.set(success));

        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(result.get());
        assertNull(checker.getToken());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(result.get());
        assertNotNull(checker.getToken());

        AtomicReference<Boolean> noKey = new AtomicReference<>();
        new SecurityDeviceChecker("").init3(RuntimeEnvironment.getApplication(), (success, message) -> noKey.set(success));
        assertFalse(noKey.get());
    }
}
