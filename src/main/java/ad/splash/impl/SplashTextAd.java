package ad.splash.impl;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.splash.b;

import ad.constants.SdkConstants;
import ad.helper.AdResponse;
import ad.union.AdRequestParams;

/**
 * 开屏文字广告
 */
public class SplashTextAd extends SplashContainerAd {

    public SplashTextAd(Activity activity, AdRequestParams params, b listener) {
        super(activity, params, listener);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        report(new AdResponse()
                .setType(SdkConstants.AdCodes.AdConfig2.TEXT)
                .setSuccess(true)
                .setAdId(adItemData.getAdId())
                .setToken(adItemData.getToken())
                .setPriority(adItemData.getShowPriority())
                .setRequestId(adItemData.getRequestID()));
    }

    @Override
    public void onLoadError(@NonNull AdError error) {
        super.onLoadError(error);
        report(new AdResponse()
                .setType(SdkConstants.AdCodes.AdConfig2.TEXT)
                .setSuccess(false)
                .setAdId(error.ഥ())
                .setToken(error.ᜀ())
                .setPriority(error.ძ())
                .setErrorCode(error.ཛྷ())
                .setErrorMessage(error.उ()));
    }
}
