package ad.provider;

import android.app.Activity;

import ad.callback.AdParams;
import ad.constants.SdkConstants.AdCodes;
import ad.helper.AdResponse;

/**
 * Interstitial candidate of the fallback source (Platform.FALLBACK). That source's SDK is not
 * part of the app, so its load answers that there is no ad, and the union picks another source.
 */
public class FallbackAdWrapper extends BaseAdWrapper {

    public FallbackAdWrapper(Activity activity, AdSlotConfig adSlot, AdParams params) {
        super(activity, adSlot, params);
    }

    @Override
    public void load() {
        dispatchResponse(new AdResponse().setSourceId(AdCodes.Platform.FALLBACK).setCode(402114)
                .setMessage("暂无广告，请重试").setSuccess(false));
    }

    @Override
    public void show() {
    }
}
