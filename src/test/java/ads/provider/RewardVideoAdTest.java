package ads.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.union.AdRequestParams;
import ad.union.RewardResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVideoAdTest {

    private final List<String> events = new ArrayList<>();

    private void load(String posId) {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RewardVideoAd[] ad = new RewardVideoAd[1];
        ad[0] = new RewardVideoAd(activity, new AdRequestParams.RewardRequestBuilderImpl(posId).build(),
                new RewardVideoListener() {
                    @Override
                    public void onAdReady() {
                        events.add("ready");
                        ad[0].showAd(activity);
                    }

                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onAdClick() {
                        events.add("click");
                    }

                    @Override
                    public void onRewardVerify() {
                        events.add("verify");
                    }

                    @Override
                    public void onRewardResult(RewardResult result) {
                        events.add("reward " + result.getCode());
                    }

                    @Override
                    public void onAdClose() {
                        events.add("close");
                    }

                    @Override
                    public void onError(RewardResult result) {
                        events.add("error " + result.getCode());
                    }
                });
        ad[0].show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsTheVideoOfThePositionToItsRewardAndClose() {
        load("3001");
        assertEquals("[ready, show]", events.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("[ready, show, verify, reward 0]", events.toString());

        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ready, show, verify, reward 0, close]", events.toString());
    }

    @Test
    public void anUnknownPositionFailsThroughTheErrorCallback() {
        load("no such position");
        assertEquals("[error 40214]", events.toString());
    }
}
