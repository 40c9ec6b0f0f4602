package app.client.core.ui.provider;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import startup.ProviderInitializer;

@RunWith(RobolectricTestRunner.class)
public class InitProviderTest {

    /**
     * The manifest's provider attaches the process lifecycle (the host doesn't start providers,
     * so the test does, as the platform does at process start): a screen in front is the app in
     * the foreground, and none is the app in the background.
     */
    @Test
    public void theProviderMakesTheProcessLifecycleFollowTheScreens() {
        Robolectric.setupContentProvider(InitProvider.class, "cn.talrolor.promotion.initprovider");
        Lifecycle lifecycle = ProviderInitializer.getProcessOwner().getLifecycle();

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
    }
}
