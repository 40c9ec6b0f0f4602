package ads.feed.binding;

/**
 * 广告显示、播放回调事件接口
 */
public abstract interface VideoShowCallback extends ResponseCallback {
    /**
     * 广告播放、显示的时候回调该事件
     */
    void onVideoShow();
}
