/*
 * Video-ad listener bound to an EgretGameActivity$1 owner: bar-click, show and skip events go to
 * VideoEventHelper with this listener as the source, and onResponse passes its success flag and
 * origin string to the owner's onLoginResult.
 */
package app.ads4;

import pub.core.egret.ui.main.EgretGameActivity$1;

import app.ads.AdListeners;
import app.ads.VideoEventHelper;

public final class InnerVideoAdCallback implements AdListeners.VideoAdListener {
    public final EgretGameActivity$1 activity;

    public InnerVideoAdCallback(EgretGameActivity$1 owner) {
        super();
        this.activity = owner;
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
        // The video id is passed through unchanged.
        VideoEventHelper.notifyVideoShow(this, videoId);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.handleVideoSkip(this);
    }
}
