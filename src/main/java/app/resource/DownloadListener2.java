package app.resource;

import pub.core.egret.storage.GameInfo;

/**
 * Hears one resource file's download: bytes received so far, then its result code
 * (ResourceDownloader.StatusCode).
 */
public interface DownloadListener2 {
    void onFileProgress(GameInfo.Detail detail, long downloaded);

    void onFileFinished(GameInfo.Detail detail, int code);
}
