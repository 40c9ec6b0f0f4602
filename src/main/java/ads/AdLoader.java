package ads;

import android.view.ViewGroup;

/**
 * A banner ad of one channel, loaded into a container.
 */
public interface AdLoader {

    void loadExpress(ViewGroup container, ExpressAdCallback callback);

    void release();

    interface ExpressAdCallback {
        /** The banner view is in its container. */
        default void onAdReady() {
        }

        void onAdShow();

        /**
         * The banner was seen (BaseWebViewActivity's page banner hears it).
         */
        default void onAdExposed() {
        }

        void onAdClicked();

        void onAdClose();

        /** The banner finished its show. */
        default void onAdComplete() {
        }

        void onError(int code, String message);
    }
}
