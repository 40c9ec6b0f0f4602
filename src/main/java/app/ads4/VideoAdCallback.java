/*
 * Video-ad listener for an EgretGameActivity: bar-click, show and skip events are handed to
 * VideoEventHelper along with this listener, and onResponse forwards the success flag and origin
 * string to the activity's onLoginResult.
 */
package app.ads4;

import pub.core.egret.ui.main.EgretGameActivity;

import app.ads.AdListeners;
import app.ads.VideoEventHelper;

public final class VideoAdCallback implements AdListeners.VideoAdListener {
    /**
     * Set once by the constructor and read only in onResponse.
     */
    public final EgretGameActivity activity;

    public VideoAdCallback(EgretGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.handleVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String from) {
        activity.onLoginResult(success, from);
    }

    @Override
    public void onVideoShow(String videoId) {
        VideoEventHelper.notifyVideoShow(this, videoId);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.handleVideoSkip(this);
    }
}
