package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ads.AdLifecycle;
import ads.BannerListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdAdapterTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void aSplashPreloadedBeforeAnyShowLoadsAndTheShowTakesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardAdParams params = new RewardAdParams.Builder().adCode("np_splash").build();
        SplashAdAdapter adapter = new SplashAdAdapter(params, new AdInfo("4001", "", 0), "splash", activity);
        adapter.requestAd(new AdLifecycle.AdRequestParams() {
            public void onSuccess() { events.add("success"); }
            public void onError(int code, String message) { events.add("error:" + code); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[success]", events.toString());

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.showBanner(container, new BannerListener.SplashListener() {
            public void onAdFail(String code, String error) { events.add("shown"); }
            public void onAdClicked() { }
            public void onTimeout() { }
            public void onAdClose() { }
            public void onError(int code, String message, String state) { events.add("error:" + code); }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the show takes the preloaded splash", 1, container.getChildCount());
    }
}
