package ads.analytics;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs callbacks on the main thread after a delay, and drops them again on cancel.
 */
public class CallbackQueue extends Handler {

    public CallbackQueue() {
        super(Looper.getMainLooper());
    }

    public void schedule(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    /** Drops the callback, or every pending callback when it is null. */
    public void cancel(Runnable runnable) {
        if (runnable == null) {
            removeCallbacksAndMessages(null);
        } else {
            removeCallbacks(runnable);
        }
    }
}
