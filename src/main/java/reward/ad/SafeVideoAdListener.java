/*
 * Wraps another VideoAdListener so that an exception thrown by any of its callbacks never reaches
 * the caller. Each of the thirteen methods passes its arguments unchanged to the delegate inside a
 * try block. On any Throwable it logs the message as a warning and returns normally. The wrapper
 * keeps no state beyond the delegate, so the order and timing of callbacks are exactly those of
 * whatever calls it.
 */
package reward.ad;

import ad.helper.AdLog;

/**
 * Delegate wrapper to handle exception
 */
public class SafeVideoAdListener implements VideoAdListener {

    /**
     * Set once in the constructor. If it is null, every call throws a NullPointerException, which
     * the catch logs and swallows.
     */
    private VideoAdListener delegate;

    public SafeVideoAdListener(VideoAdListener videoAdListener) {
        this.delegate = videoAdListener;
    }

    @Override
    public void onAdFailed(String reason) {
        // Catching Throwable also swallows Errors, not only exceptions; every method below uses
        // the same pattern.
        try {
            delegate.onAdFailed(reason);
        } catch (Throwable e) {
            // Appending an empty string turns a null message into the text null, so the logger
            // never receives null.
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onRewardVerify() {
        try {
            delegate.onRewardVerify();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoCached() {
        try {
            delegate.onVideoCached();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoStart() {
        try {
            delegate.onVideoStart();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdShowError(String error) {
        try {
            delegate.onAdShowError(error);
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoComplete() {
        try {
            delegate.onVideoComplete();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdInfo(String msg) {
        try {
            delegate.onAdInfo(msg);
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdLoaded() {
        try {
            delegate.onAdLoaded();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdClick() {
        try {
            delegate.onAdClick();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoProgress(int progress) {
        // The progress value is passed through as is; no range check is made here.
        try {
            delegate.onVideoProgress(progress);
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoPaused() {
        try {
            delegate.onVideoPaused();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoResumed() {
        try {
            delegate.onVideoResumed();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onRequestLimit() {
        try {
            delegate.onRequestLimit();
        } catch (Throwable e) {
            AdLog.warn("SafeVideoAdListener", e.getMessage() + "");
        }
    }
}
