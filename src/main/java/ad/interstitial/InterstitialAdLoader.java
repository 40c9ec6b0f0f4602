/*
 * Passes the interstitial load result on as an AdResponse tagged INTERSTITIAL_AD through
 * dispatchSplashResult. On success it copies priority, token, ad id and request id from adInfo. On
 * error a set rewardListener gets only code and message, and otherwise the full error goes out as
 * a failed response.
 */
package ad.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.ad.model.AdError;

import ad.constants.SdkConstants.AdCodes;
import ad.helper.AdResponse;
import ad.union.AdRequestParams;
import ad.union.RewardResult;
import ads.provider.LegacyRewardVideoAd;

public class InterstitialAdLoader extends LegacyRewardVideoAd {

    public InterstitialAdLoader(Activity activity, AdRequestParams requestParams) {
        super(activity, requestParams);
    }

    @Override
    public void reportSuccess() {
        dispatchSplashResult(new AdResponse().setAdType(AdCodes.AdType.INTERSTITIAL_AD)
                .setPriority(adInfo.getShowPriority())
                .setSuccess(true)
                .setToken(adInfo.getToken())
                .setAdId(adInfo.getAdId())
                .setRequestId(adInfo.getRequestID()));

    }

    @Override
    public void onAdError(@NonNull AdError error) {
        // Only one target receives each error: the reward listener when one is set, otherwise the
        // dispatched response, never both.
        if (rewardListener != null) {
            rewardListener.onError(new RewardResult(error.ཛྷ(), error.उ()));
        } else {
            dispatchSplashResult(new AdResponse().setErrorCode(error.ཛྷ()).setErrorMessage(error.उ())
                    .setRequestId(error.ඕ())
                    .setAdType(AdCodes.AdType.INTERSTITIAL_AD)
                    .setToken(error.ᜀ())
                    .setPriority(error.ძ())
                    .setSuccess(false));
        }

    }



}
