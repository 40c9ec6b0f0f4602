package mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdPreloader;
import app.ads2.RewardVideoAdapter2Test;
import app.ads3.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdCacheTest {

    @Test
    public void rewardVideoLoadsBeforeTheAdConfigIsFetched() {
        AdSdkManager.getInstance().setAdConfig(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdCache ad = new AdCache(new RewardAdParams.Builder().adCode("reward").build(), new AdInfo("9", "csj", 4), "page", activity);
        List<String> heard = new ArrayList<>();
        ad.startLoad(new AdPreloader.LoadCallback<GMRewardAd>() {
            public void onSuccess(String id, GMRewardAd loaded) { heard.add("loaded " + id); }
            public void onError2(int code, String message) { heard.add("error " + code); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded 9"), heard);
    }

    @Test
    public void aVideoNotReadyWithTipsOnLeavesNoTipForTheNextScreen() {
        List<String> events = new ArrayList<>();
        Activity activity = RewardVideoAdapter2Test.screenWithRewardTipsOn();
        AdCache ad = new AdCache(new RewardAdParams.Builder().adCode("reward").build(), new AdInfo("9", "csj", 4), "page", activity);
        ad.deliver(new GMRewardAd(activity, "9"), RewardVideoAdapter2Test.heardInto(events));
        assertEquals("[error:11400]", events.toString());
        RewardVideoAdapter2Test.assertNoTipOnTheNextScreen();
    }
}
