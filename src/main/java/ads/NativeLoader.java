package ads;

/**
 * A self-rendered native feed ad: loadAd4 waits until the channel is ready, requestNativeAd hands
 * the loaded native ad to the listener.
 */
public interface NativeLoader {

    void loadAd4(Runnable onReady);

    void requestNativeAd(NativeListener listener);

    interface NativeListener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }
}
