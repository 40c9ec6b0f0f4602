package ads.feed.binding;

/**
 * The events of a feed ad loaded into a container.
 */
public interface FeedCallback {

    void onAdShow();

    void onAdClicked();

    void onError(int code, String message);
}
