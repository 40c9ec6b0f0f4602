package ads.provider;

import ad.union.RewardResult;

/**
 * Reward video events, in the order a played video gives them: ready, show, click, reward, close.
 */
public interface RewardVideoListener {

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onRewardResult(RewardResult rewardResult);

    void onAdClose();

    default void onError(RewardResult result) {
    }
}
