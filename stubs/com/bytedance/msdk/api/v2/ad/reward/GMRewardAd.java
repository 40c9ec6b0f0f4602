// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a rewarded video. Showing a loaded one reports show,
// video complete, the verified reward, then close, on the main thread.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;
    private RewardItem rewardItem;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        rewardItem = new RewardItem(slot.getRewardAmount(), slot.getRewardName());
        postLoad(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        boolean shown = takeForShow();
        handler.post(() -> {
            GMRewardedAdListener l = listener;
            if (l == null) {
                return;
            }
            if (!shown) {
                l.onRewardedAdShowFail(notReadyError());
                return;
            }
            l.onRewardedAdShow();
            l.onVideoComplete();
            l.onRewardVerify(rewardItem);
            l.onRewardedAdClosed();
        });
    }
}
