package app.client.core.module.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlidingLayoutTest {

    @Test
    public void aQuickFlingBackToTheLeftSnapsThePanelBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        SlidingLayout layout = new SlidingLayout(activity);
        parent.addView(layout);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        List<Boolean> finished = new ArrayList<>();
        layout.setOnSlidingListener(() -> finished.add(true));

        long down = SystemClock.uptimeMillis();
        // Dragged right to 500 slowly, then flung back to 300 within 90 ms.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 100, 0}, {MotionEvent.ACTION_MOVE, 300, 100},
                {MotionEvent.ACTION_MOVE, 500, 400}, {MotionEvent.ACTION_MOVE, 480, 450},
                {MotionEvent.ACTION_MOVE, 400, 470}, {MotionEvent.ACTION_MOVE, 300, 490},
                {MotionEvent.ACTION_UP, 300, 495}};
        for (int[] move : moves) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + move[2], move[0], move[1], 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout.computeScroll();

        assertEquals(0, parent.getScrollX());
        assertEquals(0, finished.size());
    }
}
