package ads;

import android.view.ViewGroup;

/**
 * A full interstitial ad shown in a container.
 */
public interface InterstitialLoader {

    void showInContainer(ViewGroup container, InterstitialListener listener);

    interface InterstitialListener {
        void onAdError(int code, String message, String errChannel, String backupChannel);

        void onAdShow();

        void onAdClicked();

        void onDismiss();
    }
}
