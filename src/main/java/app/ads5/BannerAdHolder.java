package app.ads5;

import android.content.Context;

import ad.constants.SdkConstants.AdCodes;
import ad.union.AdRequestParams;

/**
 * Express candidate of the vivo banner ad (AdTypes.AD_TYPE_BANNER).
 */
public class BannerAdHolder extends VivoExpressAdHolder {

    public BannerAdHolder(Context context, AdRequestParams params) {
        super(context, params, "2", AdCodes.AdTypes.AD_TYPE_BANNER);
    }
}
