package ad.splash.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.union.AdRequestParams;
import ad.union.RewardResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdViewTest {

    private final List<String> events = new ArrayList<>();
    private FrameLayout container;

    private SplashAdView show(String posId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        SplashAdView splash = new SplashAdView(activity, new SplashCallback() {
            @Override
            public void onViewReady(@NonNull View adView) {
                events.add("ready");
                container.addView(adView);
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdFailed(@NonNull RewardResult result) {
                events.add("failed " + result.getCode());
            }

            @Override
            public void onAdSkip() {
                events.add("skip");
            }

            @Override
            public void onAdTimeOver() {
                events.add("timeOver");
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }
        }, new AdRequestParams.RewardRequestBuilderImpl(posId).setTimeout(5000).build());
        splash.show();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void showsTheAdOfThePositionUntilItsTimeIsOver() {
        show("2001");
        assertEquals("[ready, show]", events.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[ready, show, timeOver]", events.toString());
    }

    @Test
    public void aClickOnTheAdIsReportedAndEndsIt() {
        show("2001");
        ViewGroup adView = (ViewGroup) container.getChildAt(0);
        View splashView = ((ViewGroup) ((ViewGroup) adView).getChildAt(0)).getChildAt(0);
        splashView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[ready, show, click]", events.toString());
    }

    @Test
    public void theSkipButtonSkipsTheAd() {
        show("2001");
        ViewGroup splashView = (ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(0);
        splashView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[ready, show, skip]", events.toString());
    }

    @Test
    public void anEmptyOrUnknownPositionFailsThroughTheErrorCallback() {
        show("");
        show("no such position");
        assertEquals("[failed 402114, failed 40214]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
