package ads.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vivo.ad.model.AdError;

import ad.constants.SdkConstants;
import ad.helper.AdResponse;
import ad.union.AdRequestParams;

/**
 * Reward video of union source UNION; reports its load result to the union aggregator.
 */
public class UnionCachedAd extends CachedAd {

    public UnionCachedAd(Context context, AdRequestParams params) {
        super(context, params);
    }

    @Override
    public void onAdError(@NonNull AdError error) {
        dispatchSplashResult(new AdResponse().setType(SdkConstants.AdCodes.UNION).setSuccess(false).setAdId(error.ഥ()).setToken(error.ᜀ()).setShowPriority(error.ძ()).setErrorCode(error.ཛྷ()).setErrorMessage(error.उ()));
    }

    @Override
    public void reportSuccess() {
        dispatchSplashResult(new AdResponse().setType(SdkConstants.AdCodes.UNION).setSuccess(true).setAdId(adInfo.getAdId()).setToken(adInfo.getToken()).setShowPriority(adInfo.getShowPriority()).setRequestId(adInfo.getRequestID()));
    }
}
