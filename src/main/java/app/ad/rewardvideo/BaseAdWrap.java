package app.ad.rewardvideo;

import android.app.Activity;

import ad.base.BaseAd;
import reward.ad.VideoAdListener;

/**
 * The type Base ad wrap.
 */
public abstract class BaseAdWrap extends BaseAd {

    /**
     * The Listener.
     */
    public VideoAdListener listener;
    /**
     * The Ready.
     */
    public volatile boolean ready = false;
    /**
     * The Waiting.
     */
    public volatile boolean waiting = false;

    /**
     * Instantiates a new Base ad wrap.
     *
     * @param activity the activity
     * @param params   the params
     * @param listener the listener
     */
    public BaseAdWrap(Activity activity, AdParams params, VideoAdListener listener){
        super(activity, params.getPositionId(), null);
        this.listener = listener;
    }

    /**
     * ready and waiting form a handshake. Whichever of notifyWhenReady and onLoaded runs second
     * fires onVideoCached, so it fires once both have happened.
     */
    public void notifyWhenReady(){
        //在缓存完成的情况下通知，没有缓存完成，则在完成时再通知
        if(ready){
            if (listener != null){
                listener.onVideoCached();
            }
        }else{
            waiting = true;
        }
    }

    /**
     * If notifyWhenReady has not run yet, only ready is set, and that later call fires the notice.
     */
    public void onLoaded(){
        if(waiting){
            //在等待缓存结果，直接通知
            if (listener != null){
                listener.onVideoCached();
            }
        }else{
            //标识完成
            ready = true;
        }
    }

    /**
     * Show.
     *
     * @param activity the activity
     */
    public abstract void show(Activity activity);

    /**
     * Request.
     */
    public abstract void request();
}
