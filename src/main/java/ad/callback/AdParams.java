package ad.callback;

import com.vivo.mobilead.model.VivoAdError;

/**
 * Listener of a banner or interstitial ad: ready, shown, clicked, closed or failed.
 */
public interface AdParams {

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClosed();

    void onAdFailed(VivoAdError error);

    default void onFailed(VivoAdError error) {
        onAdFailed(error);
    }
}
