package app.ads8;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads3.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {

    @Test
    public void styleBeforeTheAdConfigIsFetchedIsTheDefault() {
        AdSdkManager.getInstance().setAdConfig(null);
        assertEquals(0, AdManager.getOriginalityStyle("pos", "csj"));
    }
}
