package ads;

/**
 * A full-screen video ad of one channel; show loads it and shows it.
 */
public interface AdLoadListener {

    void show(InterstitialAdCallback callback);

    /** Shows the ad; unless immediate, a cached ad is dropped and a new one is loaded. */
    void show(InterstitialAdCallback callback, boolean immediate);

    interface InterstitialAdCallback {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onAdClose(String codeId);

        void onError(int code, String message);
    }
}
