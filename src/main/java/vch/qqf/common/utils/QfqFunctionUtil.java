package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click handling that ignores repeated taps.
 */
public class QfqFunctionUtil {
    /** Taps on one view closer together than this are ignored. */
    private static final long CLICK_INTERVAL = 500;

    /** Weak keys, so a view used as a key does not keep its screen alive. */
    private static final Map<Object, Long> LAST_RUN = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Runs the action on a click of the view, at most once per CLICK_INTERVAL.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * Runs the action unless an action under the same key ran less than intervalMs ago; a
     * skipped call is dropped, not delayed.
     */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        if (key == null || action == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < intervalMs) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        action.run();
    }
}
