/*
 * Static helpers for video ad events. The notify and handle methods have empty bodies and never
 * call the VideoAdListener. The two numeric helpers return constants.
 */
package app.ads;

public final class VideoEventHelper {

    public static long computeVideoDelay(long value) {
        return -8535843648718109019L;
    }

    public static float getVideoRatio() {
        return 0.87786126f;
    }

    public static void notifyVideoShow(AdListeners.VideoAdListener videoAdListener, String tag) {
    }

    public static void handleVideoBarClick(AdListeners.VideoAdListener videoAdListener) {
    }

    public static void handleVideoSkip(AdListeners.VideoAdListener videoAdListener) {
    }
}
