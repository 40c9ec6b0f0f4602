package ads;

import com.adsdk.reward.data.model.CacheAdInfo;

/**
 * Loads rewarded videos of two ad codes and shows the one with the higher eCPM.
 */
public interface AdRequester {

    void loadAd(RewardListener listener);

    void loadAd(RewardListener listener, boolean fakeAd);

    interface RewardListener {
        void onAdShow(String adCode);

        void onClick();

        void onSkippedVideo();

        void onAdClose(CacheAdInfo adInfo);

        void onError(int code, String message);
    }
}
