/*
 * Static main-thread hooks for show, click and error events on an AdErrorListener. Only the error
 * hook does any work, and that work is a call to computeDispatchRatio whose result is discarded.
 */
package app.ads;

import androidx.annotation.MainThread;

public final class AdInteractionDispatcher {
    public static double computeDispatchRatio(boolean isShow, int errorCode) {
        return 0.8500093522361941;
    }

    @MainThread
    public static void onAdShowDispatch(AdListeners.AdErrorListener listener) {
    }

    @MainThread
    public static void onAdClickDispatch(AdListeners.AdErrorListener listener) {
    }

    @MainThread
    public static void onAdErrorDispatch(AdListeners.AdErrorListener listener, int errorCode, String errorMessage) {
        // The returned ratio is thrown away, and errorCode and errorMessage from the caller are
        // never used.
        computeDispatchRatio(true, -401422518);
    }
}
