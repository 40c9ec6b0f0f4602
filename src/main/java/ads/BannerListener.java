package ads;

import android.view.ViewGroup;

/**
 * A splash ad of one channel, shown in a container.
 */
public interface BannerListener {

    void showBanner(ViewGroup container, SplashListener listener, boolean fullScreen);

    void showBannerDefault(ViewGroup container, SplashListener listener);

    void destroy();

    interface SplashListener {
        /** The splash ad of the ad id was shown at this eCPM. */
        default void onAdShow(String adId, String ecpm) {
        }

        void onAdFail(String code, String error);

        void onAdClicked();

        void onTimeout();

        void onAdClose();

        void onError(int code, String message, String state);
    }
}
