/*
 * Passes rewarded video results to the owning bridge: onResponse forwards success and message to
 * onVideoAdResult, and onVideoSkip hands this callback to HashHelper.dispatchResponse.
 */
package game.jsbridge;

import ads.feed.binding.HashHelper;
import ads.feed.binding.ResponseCallback;

//激励视频回调
public final class VideoAdCallback implements ResponseCallback {

    public final EgretJsEventBridge owner;

    public VideoAdCallback(EgretJsEventBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        this.owner.onVideoAdResult(success, msg);
    }

    @Override
    public void onVideoSkip() {
        HashHelper.dispatchResponse(this);
    }
}
