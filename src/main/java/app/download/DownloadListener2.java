/*
 * Callbacks a download reports through: start, progress, bytes written by a FetchRunnable,
 * failures and retry decisions.
 */
package app.download;

public interface DownloadListener2 {
    void onStart();

    void onProgress(long progress);

    void onFailure(Exception e);

    void onError(Exception e);

    void onBytesWritten(FetchRunnable task, long receivedBytes, long totalBytes);

    boolean shouldRetry(Exception e);

    void onRetry(Exception e);

}
