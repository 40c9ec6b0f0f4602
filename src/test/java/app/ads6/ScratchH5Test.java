package app.ads6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchH5Test {
    @Test
    public void probe() throws Exception {
        androidx.lifecycle.Lifecycle.State st = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        System.out.println("H5 process lifecycle " + st);
        org.robolectric.Robolectric.setupContentProvider(app.client.core.ui.provider.InitProvider.class, "cn.talrolor.promotion.initprovider");
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("H5 process lifecycle after activity " + androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }
}
