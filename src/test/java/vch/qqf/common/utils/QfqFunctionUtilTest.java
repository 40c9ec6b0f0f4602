package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class QfqFunctionUtilTest {

    @Test
    public void throttleDropsRepeatsOfAKeyWithinTheInterval() {
        AtomicInteger runs = new AtomicInteger();
        AtomicInteger other = new AtomicInteger();

        QfqFunctionUtil.throttle("throttleTestCheckin", runs::incrementAndGet, 2000L);
        QfqFunctionUtil.throttle("throttleTestCheckin", runs::incrementAndGet, 2000L);
        QfqFunctionUtil.throttle("throttleTestVideo", other::incrementAndGet, 2000L);
        assertEquals(1, runs.get());
        assertEquals(1, other.get());

        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        QfqFunctionUtil.throttle("throttleTestCheckin", runs::incrementAndGet, 2000L);
        assertEquals(2, runs.get());
    }

    @Test
    public void clickEventIgnoresADoubleTap() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        QfqFunctionUtil.setClickEvent(view, clicks::incrementAndGet);

        view.performClick();
        view.performClick();
        assertEquals(1, clicks.get());

        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, clicks.get());
    }
}
