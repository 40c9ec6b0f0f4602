/*
 * Static main-thread hooks for show, click and error events on an AdInteractionListener, plus
 * helpers that return fixed codes. Each hook body is empty except notifyAdEvent, which calls
 * computeAdCode and discards the result. None of the helpers read their arguments, so results
 * never depend on the input.
 */
package app.ads;

import androidx.annotation.MainThread;

public final class AdEventHelper {

    @MainThread
    public static void onAdShowObject(AdListeners.AdInteractionListener interactionListener, Object data) {
    }

    @MainThread
    public static void onAdClickedHelper(AdListeners.AdInteractionListener interactionListener) {
    }

    @Deprecated
    @MainThread
    public static void onAdErrorLegacy(AdListeners.AdInteractionListener interactionListener, int errorCode, String errorMsg) {
    }

    @MainThread
    public static void onAdError(AdListeners.AdInteractionListener interactionListener, int errorCode, String errorMsg) {
    }

    /**
     * The int returned by computeAdCode is dropped, and interactionListener is never read, so this
     * call changes no state.
     */
    public static void notifyAdEvent(AdListeners.AdInteractionListener interactionListener) {
        computeAdCode("cos", -6037444264267850346L, 0.6609851579552142);
    }

    public static void handleAdTick(double signal, int id) {
    }

    public static int adCodeA() {
        return 46827041;
    }

    public static int adCodeB() {
        return 464029668;
    }

    /**
     * tag, seed and value are ignored, so every call yields the same constant.
     */
    public static int computeAdCode(String tag, long seed, double value) {
        return 1422191052;
    }

    public static long computeAdLong(boolean flag, String stage, double mix, String tag) {
        return -8710593983443790497L;
    }
}
