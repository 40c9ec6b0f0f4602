package callbacks;

import app.ads.AdListeners;
import app.ads.VideoEventHelper;

import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The after-splash full-screen video's listener: its result releases the main screen's
 * start-task queue.
 */
public final class FullscreenAdListener implements AdListeners.VideoAdListener {
    public final BaseMainActivity activity;

    public FullscreenAdListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoShow(String videoId) {
        VideoEventHelper.notifyVideoShow(this, videoId);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.handleVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.handleVideoSkip(this);
    }

    @Override
    public void onResponse(boolean success, String from) {
        activity.onSplashError(success, from);
    }
}
