package ads;

import android.view.ViewGroup;

/**
 * An interstitial ad of one channel, shown over the activity or in a container.
 */
public interface AdInstance {

    void show(ViewGroup container, AdCallback callback);

    interface AdCallback {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }
}
