package ad.splash.impl;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.splash.b;

import ad.helper.AdResponse;
import ad.union.AdRequestParams;

/**
 * 开屏图片、文字和视频广告：各自上报自己的类型
 */
abstract class SplashTypedAd extends SplashContainerAd {

    private final int type;

    SplashTypedAd(Activity activity, AdRequestParams params, b listener, int type) {
        super(activity, params, listener);
        this.type = type;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        report(new AdResponse()
                .setType(type)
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
                .setType(type)
                .setSuccess(false)
                .setAdId(error.ഥ())
                .setToken(error.ᜀ())
                .setPriority(error.ძ())
                .setErrorCode(error.ཛྷ())
                .setErrorMessage(error.उ()));
    }
}
