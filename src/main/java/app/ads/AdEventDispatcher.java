/*
 * Static entry points for show, click and error events aimed at an AdClickListener. The handler
 * bodies take no action on the listener. computeAdRate ignores its arguments and always returns
 * one fixed value.
 */
package app.ads;

import androidx.annotation.MainThread;

public final class AdEventDispatcher {
    public static double computeAdRate(float delta, long timestamp, long duration, float threshold) {
        return 0.4253055357636618;
    }

    @MainThread
    public static void onAdShowEvent(AdListeners.AdClickListener listener) {
    }

    @MainThread
    public static void onAdClickEvent(AdListeners.AdClickListener listener) {
    }

    @MainThread
    public static void onAdErrorEvent(AdListeners.AdClickListener listener, int errorCode, String errorMessage) {
    }
}
