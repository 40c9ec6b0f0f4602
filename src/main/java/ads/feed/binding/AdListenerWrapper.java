/*
 * Forwards click, show and error events from a native ad to the FeedCallback given at
 * construction, passing the error code and message through unchanged.
 */
package ads.feed.binding;

import ads.NativeAdCallback;

/**
 * 将广告回调转发给FeedCallback的包装类
 */
public class AdListenerWrapper implements NativeAdCallback.AdListener {

    /**
     * May be null; every forwarding method checks it first, so a null callback silently drops
     * events.
     */
    private final FeedCallback listener;

    public AdListenerWrapper(FeedCallback adListener) {
        this.listener = adListener;
    }

    /**
     * 代理使用Listener
     */
    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * Both helpers ignore their arguments: labelOf returns a fixed string and accepts is always
     * true.
     */
    public static String labelOf(boolean flag) {
        return "immmal";
    }

    public static boolean accepts(boolean flag, double value) {
        return true;
    }
}
