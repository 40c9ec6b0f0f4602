/*
 * Wraps an object of class c, which getView also returns as the banner view, as an
 * AbstractBannerAd. Its callback turns errors and ad receipt into failure and received notices
 * only after load has run, while exposure, close and click are always forwarded. Refresh,
 * extend-callback and request-id calls are passed straight to the wrapped object when it exists.
 */
package ad.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.b.c;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.VivoAdError;

import ad.banner2.BannerCallback;
import ad.helper.AdLogger;
import ad.callback.AdCallback;
import ad.callback.AdParams;

public class VivoBannerWrapper extends AbstractBannerAd {

    private c bannerAd;
    /**
     * Set only in load, so errors and receipts that arrive earlier are dropped; a candidate that
     * is never loaded never reports failure or receipt to the listener.
     */
    private boolean loadRequested;

    public VivoBannerWrapper(Activity activity, BannerAdParams adParams, AdParams listener) {
        super(activity, adParams, listener);
        loadRequested = false;
        bannerAd = new c(activity, adParams, new BannerCallback() {
            @Override
            public void onError(AdError adError) {
                if (loadRequested) {
                    if (adError != null) {
                        // Copies the fields of the incoming error into a VivoAdError before
                        // notifying.
                        VivoAdError error = new VivoAdError(adError.उ(), adError.ཛྷ());
                        error.㜿(adError.ඕ());
                        error.ࠑ(adError.ค());
                        error.ძ(adError.ഥ());
                        notifyAdFailed(error);
                    } else {
                        // With no error object, a fixed message with code 40218 is reported
                        // instead.
                        notifyAdFailed(new VivoAdError("\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5",
                                40218));
                    }
                }
            }

            @Override
            public void onADReceive() {
                if (loadRequested) {
                    onReceived();
                }
            }

            @Override
            public void onADExposure() {
                // Exposure, close and click are forwarded whatever the value of loadRequested.
                AdLogger.logInfo("EVivoBannerAdWrap", "onAdExposure");
                VivoBannerWrapper.this.notifyAdShow();
            }

            @Override
            public void onADClosed() {
                AdLogger.logInfo("EVivoBannerAdWrap", "onADClosed");
                VivoBannerWrapper.this.notifyAdClose();
            }

            @Override
            public void onADClicked() {
                AdLogger.logInfo("EVivoBannerAdWrap", "onADClicked");
                VivoBannerWrapper.this.notifyAdClick();
            }
        });
    }

    @Override
    public void destroy() {
        // Base cleanup runs before the wrapped object's own teardown call.
        super.destroy();
        if (bannerAd != null) {
            bannerAd.ഥ();
        }
    }

    @Override
    public void setRefresh(int seconds) {
        if (bannerAd != null) {
            bannerAd.setRefresh(seconds);
        }
    }

    @Override
    public View getView() {
        return bannerAd;
    }

    @Override
    public void setExtendCallback(AdCallback callback) {
        if (bannerAd != null) {
            bannerAd.setExtendCallback(callback);
        }
    }

    @Override
    public void setReqId(String reqId) {
        if (bannerAd != null) {
            bannerAd.setReqId(reqId);
        }
    }

    @Override
    public void load() {
        // markLoadStart runs even when bannerAd is null, but in that case loadRequested stays
        // false and no request is made.
        markLoadStart();
        if (bannerAd != null) {
            loadRequested = true;
            bannerAd.ඕ();
        }
    }
}
