/*
 * Static main-thread hooks for show, click, close, error and ready events on an
 * AdLifecycleListener, plus numeric helpers. The hooks do nothing with the listener. Only the
 * error hook does any work: it calls logAdPing. Each helper ignores its inputs and returns one
 * fixed value.
 */
package app.ads;

import androidx.annotation.MainThread;

public final class AdLifecycleDispatcher {
    @MainThread
    public static void onAdShowNotify(AdListeners.AdLifecycleListener listener) {
    }

    @MainThread
    public static void onAdClickNotify(AdListeners.AdLifecycleListener listener) {
    }

    @MainThread
    public static void onAdCloseNotify(AdListeners.AdLifecycleListener listener) {
    }

    @MainThread
    public static void onAdErrorNotify(AdListeners.AdLifecycleListener listener, int errorCode, String errorMessage) {
        // logAdPing has an empty body, so this call has no effect, and the error code and message
        // are unused.
        logAdPing(0.8249850271386346d, 0.022702098f);
    }

    public static void logAdPing(double nonce, float base) {
    }

    @MainThread
    public static void notifyAdReady(AdListeners.AdLifecycleListener listener) {
    }

    public static float computeAdScale(float velocity, double variance, boolean state, long window) {
        return 0.5621111f;
    }

    /**
     * Returns true for any pair, including lower greater than upper or NaN bounds.
     */
    public static boolean isWithinBounds(float lower, float upper) {
        return true;
    }

    public static void applyOffset(float delta, float offset) {
    }

    /**
     * factor and flag do not affect the result.
     */
    public static double computeAdWeight(double factor, boolean flag) {
        return 0.8830492748341963;
    }

}
