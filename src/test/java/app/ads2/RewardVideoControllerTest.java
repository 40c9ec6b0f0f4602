package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.InteractionAd;

/**
 * The vivo channel's reward video as AdFactory.requestIntervalAd makes it: the live adapter runs
 * the vivo reward video code (ads.provider, ad.union) to the caller's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVideoControllerTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void vivoRewardVideoPlaysToItsRewardAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardAdParams params = new RewardAdParams.Builder().adCode("np_reward").build();
        new RewardVideoController(params, new AdInfo("3001", "", 0), null, activity).load(new InteractionAd.RewardListener() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onAdVideoBarClick() { events.add("click"); }
            public void onVideoComplete(String codeId) { events.add("complete:" + codeId); }
            public void onVideoError(int code, String message, String errChannel, String backupChannel) { events.add("error:" + code); }
            public void onVideoFail(int code, String message) { events.add("fail:" + code); }
            public void onSkippedVideo() { events.add("skip"); }
            public void onRewardVerify() { events.add("verify"); }
            public void onDownloadFinished() { }
            public void onInstalled() { }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show]", events.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(events.toString(), events.contains("verify"));

        // The player is the dialog that is not the adapter's loading indicator.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof ProgressDialog) && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("complete:3001", events.get(events.size() - 1));
    }
}
