package ad.splash.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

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
import ads.provider.RewardVideoAd;
import ads.provider.RewardVideoListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H12ScratchTest {

    @Test
    public void splash() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        final List<String> events = new ArrayList<>();
        SplashAdView view = new SplashAdView(activity, new SplashCallback() {
            public void onViewReady(@NonNull View adView) { events.add("ready"); container.addView(adView); }
            public void onAdShow() { events.add("show"); }
            public void onAdFailed(@NonNull RewardResult r) { events.add("fail " + r); }
            public void onAdSkip() { events.add("skip"); }
            public void onAdTimeOver() { events.add("timeover"); }
            public void onAdClick() { events.add("click"); }
        }, new AdRequestParams.RewardRequestBuilderImpl("pos1").build());
        view.show();
        for (int i = 0; i < 20; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        events.add("--");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("", events.toString());
    }

    @Test
    public void reward() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        final RewardVideoAd[] ad = new RewardVideoAd[1];
        ad[0] = new RewardVideoAd(activity, new AdRequestParams.RewardRequestBuilderImpl("pos2").build(), new RewardVideoListener() {
            public void onAdReady() { events.add("ready"); ad[0].showAd(activity); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onRewardVerify() { events.add("verify"); }
            public void onRewardResult(RewardResult r) { events.add("reward " + r); }
            public void onAdClose() { events.add("close"); }
            public void onError(RewardResult r) { events.add("error " + r); }
        });
        ad[0].show();
        for (int i = 0; i < 20; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", events.toString());
    }
}
