package app.progress;

/**
 * Hears the game resource update (app.resource.ResourceDownloader) on the main thread.
 */
public interface ProgressListener {
    void onTotalSize(long size);

    void onProgressUpdate(int percent);

    void onStateChanged(int state);
}
