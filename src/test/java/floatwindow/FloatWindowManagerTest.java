package floatwindow;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.AdManager;
import ads.AdRequest;
import ads.ConsentInitializer;
import ads.core.loader.helper.AdLoaderHelper;
import ads.core.loader.helper.AdLoaderHelperTest;
import app.ads3.AdSdkManager;
import app.walk.reward.nativeview.floatwindow.FloatWindowView;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

/**
 * The feedback ball: once the user is logged in, the close of a video ad shows it on the page in
 * front, and it follows the resumed page, except the feedback page.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {
    private static final String CONFIG = "{\"status\":0,\"model\":{\"adTurn\":1,\"position\":["
            + "{\"code\":\"np_reward\",\"priority2020\":{\"csj\":1},\"csj\":\"9\"}]}}";

    private static FloatWindowView findBall(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof FloatWindowView) {
                return (FloatWindowView) child;
            }
        }
        return null;
    }

    @Test
    public void anAdsCloseShowsTheBallWhichFollowsTheResumedPageButNotTheFeedbackPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manager is process-wide: a fresh process's, with no ball yet, registered as the
        // Application does.
        Field instance = FloatWindowManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        FloatListener listener = new FloatListener();
        FloatWindowManager.getInstance().registerLifecycle(app, listener);
        // A login turns the ball on (through FloatWindowProxy); the ad SDK runs with its config.
        FloatWindowManager.getInstance().setFeedbackVisible(listener, true);
        AdManager.init(app, new AdRequest.Builder().withAppId("5001").withRegion(app.getPackageName()).build(), null);
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(CONFIG, AdConfigResponse.class).getModel());
        ConsentInitializer.init(app);
        AdLoaderHelperTest.takeLeftoverAd();

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertNull(findBall(first.get()));
        AdLoaderHelper.loadRewardedVideoByCode(first.get(), "np_reward", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        AdLoaderHelperTest.takeLeftoverAd();
        FloatWindowView ball = findBall(first.get());
        assertSame(first.get().findViewById(android.R.id.content), ball.getParent());

        first.pause().stop();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(findBall(first.get()));
        assertSame(ball, findBall(second));

        Intent feedback = new Intent().putExtra("ext_webView_from_url", "https://h5.example/page/help/feedbacklist");
        Activity feedbackPage = Robolectric.buildActivity(Activity.class, feedback).setup().get();
        assertNull(findBall(feedbackPage));
    }
}
