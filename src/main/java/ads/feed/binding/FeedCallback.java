package ads.feed.binding;

/**
 * The events of a feed ad loaded into a container. Each has an empty default, so callers override
 * only what they handle.
 */
public class FeedCallback {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String message) {
    }
}
