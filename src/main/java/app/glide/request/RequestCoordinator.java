package app.glide.request;

/**
 * Parent of a request (such as DualRequestCoordinator): decides whether a child may set its image
 * or notify, and hears of each child's success or failure.
 */
public interface RequestCoordinator {
    boolean canSetImage(DownloadEngine request);

    boolean canNotifyCleared(DownloadEngine request);

    boolean canNotifyCompleted(DownloadEngine request);

    boolean hasResourceOrFailed();

    void onRequestSuccess(DownloadEngine request);

    void onRequestFailed(DownloadEngine request);
}
