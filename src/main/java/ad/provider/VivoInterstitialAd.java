/*
 * Adapts an InterstitialAd to the BaseAdWrapper lifecycle. The constructor creates the inner ad
 * with a listener that logs each event. That listener turns click, close and exposure into this
 * wrapper's notifications, ad receipt into prepare(), and failure into a VivoAdError. load(),
 * show(), the extend callback and the request id are forwarded to the inner ad while it exists.
 * After destroy() clears it, they do nothing beyond what the superclass does.
 */
package ad.provider;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.VivoAdError;

import ad.callback.AdCallback;
import ad.callback.AdParams;
import ad.helper.AdLog;
import ad.helper.AdLogger;
import interstitial.BaseInterstitialAd;
import interstitial.InterstitialAd;
import interstitial.InterstitialAdListener;

/**
 * VIVO广告实现
 */
public class VivoInterstitialAd extends BaseAdWrapper {
    private BaseInterstitialAd adWrapper;

    public VivoInterstitialAd(Activity activity, AdSlotConfig adSlot, AdParams params) {
        super(activity, adSlot, params);

        this.adWrapper = new InterstitialAd(activity, adSlot, new
                InterstitialAdListener() {
                    @Override
                    public void onADClicked() {
                        AdLogger.logInfo("VivoInterstitialWrap", "onADClicked");
                        notifyAdClick();
                    }

                    @Override
                    public void onADClosed() {
                        AdLogger.logInfo("VivoInterstitialWrap", "onADClosed");
                        notifyAdClose();
                    }

                    @Override
                    public void onADExposure() {
                        AdLogger.logInfo("VivoInterstitialWrap", "onAdExposure");
                        notifyAdShow();
                    }

                    @Override
                    public void onADOpened() {
                        AdLogger.logInfo("VivoInterstitialWrap", "onADOpened");
                    }

                    @Override
                    public void onADReceive() {
                        AdLogger.logInfo("VivoInterstitialWrap", "onADReceive");
                        // Receiving the ad is what marks this wrapper prepared.
                        VivoInterstitialAd.this.prepare();
                    }

                    @Override
                    public void onADFailed(AdError adError) {
                        // The error fields are copied from the SDK error; a null error falls back
                        // to code 40218.
                        if (adError != null) {
                            AdLog.verbose("VivoInterstitialWrap",
                                    "no ad: " + adError.ཛྷ() + "  " + adError.उ());
                            VivoAdError error = new VivoAdError(adError.उ(), adError.ཛྷ());
                            error.㜿(adError.ඕ());
                            error.ࠑ(adError.ค());
                            error.ძ(adError.ഥ());
                            notifyAdFailed(error);
                        } else {
                            notifyAdFailed(new VivoAdError("没有广告，建议过一会儿重试", 40218));
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        super.destroy();
        // After this, load(), show() and setExtendCallback() do nothing.
        this.adWrapper = null;
    }

    @Override
    public void show() {
        if (this.adWrapper != null) {
            this.adWrapper.show();
        }
    }

    @Override
    public void load() {
        if (this.adWrapper != null) {
            // The request uses the inner ad's own backup type.
            this.adWrapper.requestAd(this.adWrapper.getBackupType());
        }
    }

    @Override
    public void setExtendCallback(AdCallback callback) {
        if (this.adWrapper != null) {
            this.adWrapper.setCallback(callback);
        }
    }

    @Override
    public void setReqId(String tag) {
        super.setReqId(tag);
        // The tag of the inner ad mirrors the request id, so its reports carry the same id.
        if (this.adWrapper != null) {
            this.adWrapper.setTag(tag);
        }
    }
}
