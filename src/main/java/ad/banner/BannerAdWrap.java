/*
 * Adapts a banner object built in the constructor to the AbstractBannerAd callbacks. Its receive,
 * exposure and click events are logged and forwarded to onReceived, onExposed and onClicked, and a
 * close calls dismiss. A no-ad error is copied into a VivoAdError and passed to dispatchError.
 * setRefresh and destroy forward to the same object, and getView hands that object back as the
 * view to show.
 */
package ad.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.b.c;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.VivoAdError;

import ad.banner2.BannerCallback;
import ad.helper.AdLogger;
import ad.callback.AdParams;

public class BannerAdWrap extends AbstractBannerAd {

    /**
     * Created once in the constructor and only reassigned there, so every later method works on
     * the same instance.
     */
    private c bannerAd;

    public BannerAdWrap(Activity activity, BannerAdParams adParams, AdParams params) {
        super(activity, adParams, params);
        bannerAd = new c(activity, adParams, new BannerCallback() {
            @Override
            public void onADReceive() {
                AdLogger.logInfo("VivoBannerAdWrap", "onADReceive");
                onReceived();
                bannerAd.ඕ();
            }

            @Override
            public void onADExposure() {
                AdLogger.logInfo("VivoBannerAdWrap", "onAdExposure");
                onExposed();
            }

            @Override
            public void onADClicked() {
                AdLogger.logInfo("VivoBannerAdWrap", "onADClicked");
                onClicked();
            }

            @Override
            public void onADClosed() {
                AdLogger.logInfo("VivoBannerAdWrap", "onADClosed");
                dismiss();
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLogger.logInfo("VivoBannerAdWrap", "onNoAD:" + adError.toString());
                // Rebuilds the error in the wrapper's own type from two values, then copies three
                // more fields one by one, so listeners of dispatchError always receive a
                // VivoAdError whatever the banner object reported.
                VivoAdError error = new VivoAdError(adError.उ(), adError.ཛྷ());
                error.㜿(adError.ඕ());
                error.ࠑ(adError.ค());
                error.ძ(adError.ഥ());
                dispatchError(error);

            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (bannerAd != null) {
            bannerAd.ഥ();
        }
    }

    @Override
    public void setRefresh(int second) {
        if (bannerAd != null) {
            bannerAd.setRefresh(second);
        }
    }

    @Override
    public View getView() {
        return bannerAd;
    }

}
