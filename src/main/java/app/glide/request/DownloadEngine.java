package app.glide.request;

/**
 * One image request that DualRequestCoordinator starts, clears and queries.
 */
public interface DownloadEngine {
    void begin();

    void clear();

    boolean isRunning();

    void recycle();

    boolean isEquivalentTo(DownloadEngine other);

    boolean isAnyFailed();

    boolean isFullComplete();

    boolean isFullReady();

    boolean isAnyResourceSet();
}
