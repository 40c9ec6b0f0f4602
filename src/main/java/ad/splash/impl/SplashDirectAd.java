/*
 * Direct-delivery splash ad that reports every load outcome to the AdCallback as a DIRECT-typed
 * AdResponse. Success and failure both produce exactly one response. On show it attaches the
 * inherited splashView instead of the parent's container2.
 */
package ad.splash.impl;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.splash.b;

import ad.constants.SdkConstants;
import ad.helper.AdResponse;
import ad.union.AdRequestParams;
import ad.union.RewardResult;

/**
 * 开屏直投广告
 */

public class SplashDirectAd extends SplashContainerAd {

    public SplashDirectAd(Activity activity, AdRequestParams params, b listener) {
        super(activity, params, listener);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The success response dereferences adItemData for the ad id, token, show priority and
        // request id, so adItemData must be non-null by the time onPrepare runs.
        report(new AdResponse()
                .setType(SdkConstants.AdCodes.AdConfig2.DIRECT)
                .setSuccess(true)
                .setAdId(adItemData.getAdId())
                .setToken(adItemData.getToken())
                .setPriority(adItemData.getShowPriority())
                .setRequestId(adItemData.getRequestID()));
    }

    @Override
    public void onLoadError(@NonNull AdError error) {
        super.onLoadError(error);
        // The failure response is built entirely from fields of the AdError, with success false
        // and an error code and message. The receiving callback therefore still gets a response
        // for a load that did not succeed.
        report(new AdResponse()
                .setType(SdkConstants.AdCodes.AdConfig2.DIRECT)
                .setSuccess(false)
                .setAdId(error.ഥ())
                .setToken(error.ᜀ())
                .setPriority(error.ძ())
                .setErrorCode(error.ཛྷ())
                .setErrorMessage(error.उ()));
    }

    @Override
    public void show() {
        if (callback != null) {
            // Unlike the parent, presence is judged by splashView. When it is null, nothing is
            // attached and the callback receives error 40218.
            if (null != splashView) {
                splashView.ᑮ();
                containerView.addView(splashView);
                callback.onShow(container);
                startTime = System.currentTimeMillis();
            } else {
                callback.onError(new RewardResult(40218,
                        "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5"));
            }
        }
    }
}
