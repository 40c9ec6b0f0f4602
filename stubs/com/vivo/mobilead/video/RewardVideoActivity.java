/* Stand-in for the vivo ad SDK's reward video activity: written from the callers in this project.
 * It plays the ad of the "ad_data" extra in the stand-in player and reports to the listener the
 * caller registered under the "ad_request_id" extra: video start, a tap is a click, then video
 * complete and reward verify; closing the player finishes the screen. */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Bundle;

import com.vivo.ad.model.ADItemData;

import reward.ad.VideoAdListener;
import rewardvideo.AdBaseAdapter;

public class RewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADItemData ad = (ADItemData) getIntent().getSerializableExtra("ad_data");
        final VideoAdListener listener = AdBaseAdapter.getInstance().remove(getIntent().getStringExtra("ad_request_id"));
        if (ad == null || listener == null) {
            finish();
            return;
        }
        new RewardVideoPlayer(this, ad, new RewardVideoPlayer.Listener() {
            @Override
            public void onShow() {
                listener.onVideoStart();
            }

            @Override
            public void onClick() {
                listener.onAdClick();
            }

            @Override
            public void onComplete() {
                listener.onVideoComplete();
                listener.onRewardVerify();
            }

            @Override
            public void onClose() {
                finish();
            }
        }).show();
    }
}
