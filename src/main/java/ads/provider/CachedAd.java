/*
 * Wraps one ad source that needs two separate signals before the cache listener hears
 * onVideoCached. Readiness goes to the reward listener, and splash responses go to an AdCallback
 * held in this class.
 */
package ads.provider;

import android.content.Context;

import ad.helper.AdResponse;
import ad.union.AdRequestParams;
import ad.callback.AdCallback;

public class CachedAd extends DownloadEngine {

    // Whichever of markVideoCached / markVideoReady runs second fires onVideoCached.
    private volatile boolean videoCachedA = false;
    private volatile boolean videoReady = false;
    public AdCallback listener;

    public CachedAd(Context context, AdRequestParams params) {
        super(context, params);
    }

    /**
     * Sets the flag that markVideoReady checks, so calling this twice in a row never fires. Only a
     * later markVideoReady call fires.
     */
    public void markVideoCached() {
        if (videoCachedA) {
            if (cacheListener != null) {
                cacheListener.onVideoCached();
            }
        } else {
            videoReady = true;
        }
    }

    public void markVideoReady() {
        if (videoReady) {
            if (cacheListener != null) {
                cacheListener.onVideoCached();
            }
        } else {
            videoCachedA = true;
        }
    }

    public void notifyAdReady() {
        if (rewardListener != null) {
            rewardListener.onAdReady();
        }
    }

    /**
     * Stores the callback in this class's own public field without calling super, which is the
     * field dispatchSplashResult reads.
     */
    @Override
    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    public void dispatchSplashResult(AdResponse response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
