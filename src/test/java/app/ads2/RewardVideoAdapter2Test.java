package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ads.InteractionAd;
import app.ads3.AdSdkManager;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVideoAdapter2Test {

    @Test
    public void aVideoNotReadyWithTipsOnLeavesNoTipForTheNextScreen() {
        List<String> events = new ArrayList<>();
        Activity activity = screenWithRewardTipsOn();
        RewardAdParams params = new RewardAdParams.Builder().adCode("np_reward").build();
        RewardVideoAdapter2 adapter = new RewardVideoAdapter2(params, new AdInfo("4001", "", 0), "reward", activity);
        adapter.deliver(new ATRewardVideoAd(activity, "4001"), heardInto(events));
        assertEquals("[error:12400]", events.toString());
        assertNoTipOnTheNextScreen();
    }

    /** A reward listener that notes the shows and errors it hears. */
    public static InteractionAd.RewardListener heardInto(List<String> events) {
        return new InteractionAd.RewardListener() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onAdVideoBarClick() { }
            public void onVideoComplete(String codeId) { }
            public void onVideoError(int code, String message, String errChannel, String backupChannel) { events.add("error:" + code); }
            public void onVideoFail(int code, String message) { }
            public void onSkippedVideo() { }
            public void onRewardVerify() { }
            public void onDownloadFinished() { }
            public void onInstalled() { }
        };
    }

    /** Turns the reward video tips on in the ad config and opens a screen. */
    public static Activity screenWithRewardTipsOn() {
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"template\":{\"showRewardVideoTips\":\"\"}}}",
                AdConfigResponse.class).getModel());
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static void assertNoTipOnTheNextScreen() {
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
