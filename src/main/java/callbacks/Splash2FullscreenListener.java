package callbacks;

import app.ads.AdListeners;
import app.ads.VideoEventHelper;

/**
 * The splash2 fallback full-screen video's listener: its result goes to the splash listener that
 * queued it.
 */
public final class Splash2FullscreenListener implements AdListeners.VideoAdListener {
    public final SplashStatusListener owner;

    public Splash2FullscreenListener(SplashStatusListener owner) {
        this.owner = owner;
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
        owner.onFailedCallback(success, from);
    }
}
