package devicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.network.BaseUrls;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCheckManagerTest {
    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = new StubServer(0);
        server.start();
        System.setProperty(BaseUrls.PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(BaseUrls.PROPERTY);
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(5);
        }
        return ref.get();
    }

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
