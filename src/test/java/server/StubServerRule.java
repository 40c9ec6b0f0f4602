package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import org.junit.rules.ExternalResource;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.network.BaseUrls;

/**
 * The server stand-in for each test: started on loopback before it, with the app pointed at it
 * (BaseUrls.PROPERTY), and stopped after it. Also what the tests against it share: waiting on the
 * main thread for an answer, and a device that is set up like a phone.
 */
public class StubServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws IOException {
        server = new StubServer(0);
        server.start();
        System.setProperty(BaseUrls.PROPERTY, server.getBaseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(BaseUrls.PROPERTY);
    }

    public StubServer getServer() {
        return server;
    }

    public String getBaseUrl() {
        return server.getBaseUrl();
    }

    /** Runs main-thread tasks, without moving the clock, until the condition holds or 10 s pass. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(5);
        }
    }

    /** Runs main-thread tasks until the reference is set or 10 s pass, and returns its value. */
    public static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        await(() -> ref.get() != null);
        return ref.get();
    }

    /**
     * A phone has its Android id; the host's device starts without one. A launched screen has its
     * task, running with one activity: the host keeps no task list of its own.
     */
    public static void setUpLikeAPhone(Application app) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        shadowOf(am).setAppTasks(Collections.singletonList(task));
    }
}
