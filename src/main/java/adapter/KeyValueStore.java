package adapter;

import ads.feed.binding.HashHelper;
import ads.feed.binding.ResponseCallback;
import app.ad.loader.DefaultAdLoader;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands a video's result to the QFQ SDK's video callback: only whether it succeeded.
 */
public class KeyValueStore implements ResponseCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public KeyValueStore(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String hashCode) {
        DefaultAdLoader.reportVideoFinish(callback, success, hashCode);
    }

    @Override
    public void onVideoSkip() {
        HashHelper.dispatchResponse(this);
    }
}
