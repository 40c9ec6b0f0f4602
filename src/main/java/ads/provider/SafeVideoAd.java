/*
 * Plays the engine's ad and catches any exception from show. In that case it marks the shared
 * VideoCacheState not ready and sends error 402129 to the reward listener, if one is set, instead
 * of letting the exception propagate.
 */
package ads.provider;

import android.app.Activity;
import android.content.Context;

import ad.union.AdRequestParams;
import ad.union.RewardResult;

public class SafeVideoAd extends DownloadEngine {

    public SafeVideoAd(Context context, AdRequestParams params, RewardVideoListener listener) {
        super(context, params);
        this.rewardListener = listener;
    }

    @Override
    public void show(Activity activity) {
        try {
            super.show(activity);
        } catch (Exception e) {
            VideoCacheState.getInstance().setReady(false);
            if (rewardListener != null) {
                rewardListener.onError(new RewardResult(402129, "视频播放出错，建议重试"));
            }
        }
    }
}
