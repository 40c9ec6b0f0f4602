/*
 * Passes full-screen video results to the owning bridge: onResponse forwards success and message
 * to onFullVideoAdResult, and onVideoSkip hands this callback to HashHelper.dispatchResponse.
 */
package game.jsbridge;

import ads.feed.binding.HashHelper;
import ads.feed.binding.ResponseCallback;

//全屏视频回调
public final class FullVideoAdCallback implements ResponseCallback {

    public final EgretJsEventBridge owner;

    public FullVideoAdCallback(EgretJsEventBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        this.owner.onFullVideoAdResult(success, msg);
    }

    @Override
    public void onVideoSkip() {
        HashHelper.dispatchResponse(this);
    }
}
