/*
 * Adapts video-ad listener callbacks for a WebBridge: a response goes to the bridge's
 * onAuthResponse, which passes the success flag and message to the page's openVideoAd function,
 * while skip, show and bar-click events go to VideoEventHelper with this adapter.
 */
package app.jsbridge;

import app.ads.AdListeners;
import app.ads.VideoEventHelper;

public final class AuthCallbackAdapter implements AdListeners.VideoAdListener {
    public final WebBridge bridge;

    public AuthCallbackAdapter(WebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        this.bridge.onAuthResponse(success, message);
    }

    @Override
    public void onVideoSkip() {
        // 广告播放被Skip
        VideoEventHelper.handleVideoSkip(this);
    }

    @Override
    public void onVideoShow(String adId) {
        VideoEventHelper.notifyVideoShow(this, adId);
    }

    @Override
    public void onAdVideoBarClick() {
        // 广告被点击
        VideoEventHelper.handleVideoBarClick(this);
    }
}
