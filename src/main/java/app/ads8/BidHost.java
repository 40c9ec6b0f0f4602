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

    /**
     * Hears the ad SDK's events once set with AdFacade.setListener; each answer says whether the
     * event was handled, none by default.
     */
    public static class AdEventListener {
        public void onClose() {
        }

        public boolean onCheckResult(String result) {
            return false;
        }

        public boolean onRedirect(String redirect) {
            return false;
        }
    }
}
