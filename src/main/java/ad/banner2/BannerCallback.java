package ad.banner2;

import com.vivo.ad.model.AdError;

/**
 * Events of a vivo banner view: received, exposed, clicked, closed, or no ad. onError and onNoAD
 * are the same event; a listener overrides either one.
 */
public interface BannerCallback {

    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    default void onError(AdError adError) {
        onNoAD(adError);
    }

    default void onNoAD(AdError adError) {
    }
}
