package ads;

import android.view.ViewGroup;

/**
 * A feed (native express) ad of one channel, loaded into a container.
 */
public interface NativeAdCallback {

    void loadIntoContainer(ViewGroup container, AdListener listener, boolean autoCache);

    void release();

    interface AdListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
