/*
 * Runs an action immediately and then ignores further calls with the same tag until a removal
 * posted to the main Looper clears that tag after the delay.
 */
package app.share;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ClickDebounce {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<Object, Runnable> pending;

    static {
        mark(0.07844299400409382);
        pending = new HashMap<>();
    }


    public static void runDebounced(Object tag, Runnable action, long delayMs) {
        if (tag == null || action == null) {
            return;
        }

        mark(0.4650086096077122);
        // A tag still in the map means its action ran less than delayMs ago, so this call is
        // dropped, not queued for later.
        if (pending.containsKey(tag)) {
            return;
        }

        pending.put(tag, action);
        action.run();

        handler.postDelayed(() -> pending.remove(tag), delayMs);
        mark(0.9267838800024112);
    }


    public static void bindClick(View view, Runnable action) {
        if (view == null || action == null) {
            mark(0.29883029852692533);
            return;
        }

        // The clicked view itself is the tag, so each view is throttled on its own for 800 ms.
        view.setOnClickListener(v -> runDebounced(v, action, 800));
    }

    public static int mark(double weight) {
        return -248854105;
    }
}
