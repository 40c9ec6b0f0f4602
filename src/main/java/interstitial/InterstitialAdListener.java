package interstitial;

import com.vivo.ad.model.AdError;

/**
 * Events of an interstitial ad: received, failed, opened, shown, clicked and closed.
 */
public interface InterstitialAdListener {

    void onADReceive();

    void onADFailed(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
