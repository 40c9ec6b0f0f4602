/*
 * Adapts the imported reward.ad RewardVideoAd, not the same-named class in this package, to the
 * BaseAdWrap contract. The constructor builds the delegate with a listener that relays its
 * callbacks to the caller, and request, show, setExtendCallback and setCustomData each pass
 * straight through to it. The caller's listener is captured by that relay and checked on every
 * event, so a null listener drops events silently.
 */
package app.ad.rewardvideo;

import android.app.Activity;

import ad.helper.AdLog;
import ad.callback.AdCallback;
import reward.ad.RewardVideoAd;
import reward.ad.VideoAdListener;

public class RewardVideoAdapter extends BaseAdWrap {
    
    /**
     * Created in the constructor with the relaying listener below; every public method in this
     * class acts only through it.
     */
    private RewardVideoAd adDelegate;
    
    public RewardVideoAdapter(Activity context, AdParams adParams, VideoAdListener listener) {
        // The superclass receives the caller's listener directly, while the delegate receives the
        // relaying wrapper built next.
        super(context, adParams, listener);

        // Forwards every callback to the caller's listener, logging the error cases
        adDelegate = new RewardVideoAd(context, adParams, new VideoAdListener() {
            @Override
            public void onVideoComplete() {
                if (null != listener) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onRequestLimit() {
                // As in the other logging callbacks, the warning is written before the null check,
                // so it appears even without a listener.
                AdLog.warn("EVivoVideoAdWrap", "request limit!");
                if (null != listener) {
                    listener.onRequestLimit();
                }
            }

            @Override
            public void onVideoStart() {
                if (null != listener) {
                    listener.onVideoStart();
                }
            }

            @Override
            public void onVideoCached() {
                if (null != listener) {
                    listener.onVideoCached();
                }
            }

            @Override
            public void onVideoProgress(int currentPosition) {
                if (null != listener) {
                    // The position value is passed through unchanged.
                    listener.onVideoProgress(currentPosition);
                }
            }

            @Override
            public void onRewardVerify() {
                if (null != listener) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onVideoResumed() {
                AdLog.warn("EVivoVideoAdWrap", "request frequency!");
                if (null != listener) {
                    listener.onVideoResumed();
                }
            }

            @Override
            public void onAdShowError(String msg) {
                AdLog.warn("EVivoVideoAdWrap", "net error: " + msg);
                if (null != listener) {
                    listener.onAdShowError(msg);
                }
            }

            @Override
            public void onAdFailed(String msg) {
                AdLog.warn("EVivoVideoAdWrap", "ad failed: " + msg);
                if (null != listener) {
                    listener.onAdFailed(msg);
                }
            }

            @Override
            public void onAdInfo(String msg) {
                AdLog.warn("EVivoVideoAdWrap", "video error: " + msg);
                if (null != listener) {
                    listener.onAdInfo(msg);
                }
            }

            @Override
            public void onVideoPaused() {
                if (null != listener) {
                    listener.onVideoPaused();
                }
            }

            @Override
            public void onAdLoaded() {
                if (null != listener) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                if (null != listener) {
                    listener.onAdClick();
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (null != adDelegate) {
            // Maps the wrapper's show onto the delegate's showAd.
            adDelegate.showAd(activity);
        }
    }

    @Override
    public void setExtendCallback(AdCallback adListener) {
        if (null != adDelegate) {
            adDelegate.setCallback(adListener);
        }
    }

    /**
     * Not an override of the base contract; the custom data is handed to the delegate as given.
     */
    public void setCustomData(String customData) {
        if (null != adDelegate) {
            adDelegate.setCustomData(customData);
        }
    }

    @Override
    public void request() {
        if (null != adDelegate) {
            adDelegate.loadAd();
        }
    }
}
