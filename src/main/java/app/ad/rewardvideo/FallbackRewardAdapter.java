package app.ad.rewardvideo;

import android.app.Activity;

import ad.constants.SdkConstants;
import ad.helper.AdResponse;
import reward.ad.VideoAdListener;

/**
 * Reward video candidate of the third source (AdCodes.FALLBACK_AD). That source's SDK is not part of
 * the app, so its request answers that there is no ad, and the union picks another source.
 */
public class FallbackRewardAdapter extends BaseAdWrap {

    public FallbackRewardAdapter(Activity activity, AdParams params, VideoAdListener listener) {
        super(activity, params, listener);
    }

    @Override
    public void request() {
        dispatchResponse(new AdResponse().setSourceId(SdkConstants.AdCodes.FALLBACK_AD).setCode(402114)
                .setMessage("暂无广告，请重试").setSuccess(false));
    }

    @Override
    public void show(Activity activity) {
    }
}
