package app.ads8;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The callbacks of the video ads that RewardAdManager loads ahead of their show.
 */
public class BidHost {

    public interface AdCallback {
        void onError(int code, String message);
    }

    public interface AdLoadListener extends AdCallback {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoCallback extends AdCallback {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
