package app.ads5;

import android.content.Context;

import ad.constants.SdkConstants.AdCodes;
import ad.union.AdRequestParams;

/**
 * Express candidate of the vivo splash ad (AdTypes.AD_TYPE_SPLASH).
 */
public class SplashAdHolder extends VivoExpressAdHolder {

    public SplashAdHolder(Context context, AdRequestParams params) {
        super(context, params, "3", AdCodes.AdTypes.AD_TYPE_SPLASH);
    }
}
