/*
 * Wraps one RewardVideoAd behind the BaseAdWrap interface. request() loads it unless the cache
 * window is still open, show() plays it, and setExtendCallback hands the ad the caller's result
 * callback. Every ad callback is forwarded to the listener given at construction, with warnings
 * logged for failures and limits. A successful load stamps the shared VideoCacheState time, which
 * opens the window that later request() calls check, and info, progress and pause events clear its
 * ready flag.
 */
package app.ad.rewardvideo;

import android.app.Activity;

import ad.callback.AdCallback;
import ad.helper.AdEventReporter;
import ad.helper.AdLog;
import ad.union.RewardResult;
import ads.provider.VideoCacheState;
import app.splash3.AdConfigHolder;
import reward.ad.RewardVideoAd;
import reward.ad.VideoAdListener;

/**
 * The type Vivo video ad wrap.
 */
public class VivoVideoAdWrap extends BaseAdWrap {
    /**
     * Created once in the constructor and never reassigned here; the null checks guard show,
     * request and setExtendCallback.
     */
    private RewardVideoAd vivoAd;

    /**
     * Instantiates a new Vivo video ad wrap.
     *
     * @param activity the activity
     * @param params   the params
     * @param listener the listener
     */
    public VivoVideoAdWrap(Activity activity, AdParams params, VideoAdListener listener) {
        super(activity, params, listener);

        // Inside this anonymous listener, listener is the constructor parameter, so events go to
        // the object passed in even if the field is later changed.
        vivoAd = new RewardVideoAd(activity, params, new VideoAdListener() {
            @Override
            public void onAdFailed(String i) {
                AdLog.warn("VivoVideoAdWrap", "ad failed: "+i);
                if (listener != null) {
                    listener.onAdFailed(i);
                }
            }

            @Override
            public void onRewardVerify() {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onVideoCached() {
                if (listener != null) {
                    listener.onVideoCached();
                }
            }

            @Override
            public void onVideoStart() {
                if (listener != null) {
                    listener.onVideoStart();
                }
            }

            @Override
            public void onAdShowError(String str) {
                AdLog.warn("VivoVideoAdWrap", "net error: "+str);
                if (listener != null) {
                    listener.onAdShowError(str);
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onAdInfo(String str) {
                AdLog.warn("VivoVideoAdWrap","video error: " + str);
                // Clears the shared ready flag, as progress and pause do below, so the cached
                // video is no longer counted as ready.
                VideoCacheState.getInstance().setReady(false);
                if (listener != null) {
                    listener.onAdInfo(str);
                }
            }

            @Override
            public void onAdLoaded() {
                // Stamping the load time here starts the cache window that request() checks, so a
                // load within cacheSeconds of this one is skipped.
                VideoCacheState.getInstance().setTime(System.currentTimeMillis());
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onRequestLimit() {
                AdLog.warn("VivoVideoAdWrap","request limit!");
                if (listener != null) {
                    listener.onRequestLimit();
                }
            }

            @Override
            public void onVideoProgress(int progress) {
                VideoCacheState.getInstance().setReady(false);
                if (listener != null) {
                    listener.onVideoProgress(progress);
                }
            }

            @Override
            public void onVideoPaused() {
                VideoCacheState.getInstance().setReady(false);
                if (listener != null) {
                    listener.onVideoPaused();
                }
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onVideoResumed() {
                AdLog.warn("VivoVideoAdWrap","request frequency!");
                if (listener != null) {
                    listener.onVideoResumed();
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (vivoAd != null) {
            try {
                vivoAd.showAd(activity);
            } catch (Exception e) {
                // A throw from showAd becomes an info event carrying the RewardResult text rather
                // than a failure event, and the ready flag is cleared.
                RewardResult rewardResult = new RewardResult(402128, "视频播放出错，建议重试");
                if (listener != null) {
                    listener.onAdInfo(rewardResult.toString());
                }
                VideoCacheState.getInstance().setReady(false);
            }
        }
    }

    /**
     * Sets video listener.
     *
     * @param listener the listener
     */
    @Override
    public void setExtendCallback(AdCallback listener) {
        if (vivoAd != null) {
            // The callback is only passed on to the wrapped ad; when there is no wrapped ad it is
            // dropped.
            vivoAd.setCallback(listener);
        }
    }

    @Override
    public void request() {
        // Same window check as MultiAdLoader.request: the elapsed milliseconds since the last load
        // stamp must reach cacheSeconds * 1000; for example, 45 s elapsed with a 30 s window gives
        // 45000 >= 30000 and a new load.
        boolean available = (System.currentTimeMillis() - VideoCacheState.getInstance().getTime())
                >= (AdConfigHolder.getInstance().getCacheSeconds() * 1000);
        //可用触发请求
        if (available) {
            if (vivoAd != null) {
                // Load results come back through the anonymous listener above, where onAdLoaded
                // refreshes the stamp.
                vivoAd.loadAd();
            }

        //不可用通知缓存
        } else {
            // Within the window, onVideoCached tells the caller to use the cached video, and the
            // skipped request is reported as an event.
            if (listener != null) {
                listener.onVideoCached();
            }
            AdEventReporter.report(slotId, activity == null ? "" : activity.getPackageName(),"1000005",
                    String.valueOf(1), String.valueOf(0), String.valueOf(9));
        }
    }
}
