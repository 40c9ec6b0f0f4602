package app.ads5;

import android.content.Context;

import ad.constants.SdkConstants.AdCodes;
import ad.union.AdRequestParams;

/**
 * Express candidate of the vivo reward video ad (AdTypes.AD_TYPE_REWARD).
 */
public class RewardVideoExpressAdHolder extends VivoExpressAdHolder {

    public RewardVideoExpressAdHolder(Context context, AdRequestParams params) {
        super(context, params, "9", AdCodes.AdTypes.AD_TYPE_REWARD);
    }
}
