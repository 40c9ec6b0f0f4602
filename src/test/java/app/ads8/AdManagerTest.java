package app.ads8;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads3.AdSdkManager;
import com.google.gson.Gson;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse.AdConfigModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {

    @Test
    public void styleBeforeTheAdConfigIsFetchedIsTheDefault() {
        AdSdkManager.getInstance().setAdConfig(null);
        assertEquals(0, AdManager.getOriginalityStyle("pos", "csj"));
    }

    @Test
    public void aFallbackPlatformWithoutAFeedUnitGivesWayToThePositionsUnit() {
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"switchTo\":1,\"platform\":[{\"channel\":\"\"}],"
                + "\"position\":[{\"code\":\"pos\",\"csj\":\"9\",\"priority2020\":{\"csj\":1}}]}", AdConfigModel.class));
        assertEquals("9", AdManager.getAd("pos", 0).getAdId());
    }
}
