package floatwindow;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.walk.reward.nativeview.floatwindow.FloatWindowView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatWindowManagerTest {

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
    public void ballFollowsTheResumedPageButNotTheFeedbackPage() {
        Application app = RuntimeEnvironment.getApplication();
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.registerLifecycle(app, new FloatListener());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        manager.addFloatView(app);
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
