package ads;

/**
 * The plain events of a rewarded video.
 */
public interface VideoCallback {

    void onVideoShow();

    void onVideoClose();

    void onVideoError();
}
