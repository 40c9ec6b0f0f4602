/*
 * CachedAd for the splash type that turns the engine's error and success callbacks into results.
 * Errors go to the reward listener when one is set. Otherwise they are packed, like successes,
 * into an AdResponse tagged with the splash code and passed to dispatchSplashResult. Error
 * responses carry an error code and message, while success responses carry the request ID.
 */
package ads.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vivo.ad.model.AdError;

import ad.helper.AdResponse;
import ad.union.AdRequestParams;
import ad.union.RewardResult;
import ad.constants.SdkConstants;

public class SplashAd extends CachedAd {

    public SplashAd(Context context, AdRequestParams params) {
        super(context, params);
    }

    @Override
    public void onAdError(@NonNull AdError error) {
        if (rewardListener != null) {
            rewardListener.onError(new RewardResult(error.ཛྷ(), error.उ()));
        } else {
            dispatchSplashResult(new AdResponse().setType(SdkConstants.AdCodes.SPLASH).setSuccess(false).setAdId(error.ഥ()).setToken(error.ᜀ()).setShowPriority(error.ძ()).setErrorCode(error.ཛྷ()).setErrorMessage(error.उ()));
        }
    }

    @Override
    public void reportSuccess() {
        // With no adInfo nothing is dispatched, so the AdCallback gets no success result.
        if (adInfo == null) {
            return;
        }
        dispatchSplashResult(new AdResponse().setType(SdkConstants.AdCodes.SPLASH).setSuccess(true).setAdId(adInfo.getAdId()).setToken(adInfo.getToken()).setShowPriority(adInfo.getShowPriority()).setRequestId(adInfo.getRequestID()));
    }
}
