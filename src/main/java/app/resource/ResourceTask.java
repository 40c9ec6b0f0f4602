package app.resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.text.TextUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pub.core.egret.storage.GameInfo;

import app.util2.HashUtils;

/**
 * Downloads one entry of the resource list into the resource directory, at the entry's path,
 * checks its hash and unpacks it; the result goes to the listener.
 */
public class ResourceTask implements Runnable {
    private final OkHttpClient client;
    private final GameInfo.Detail detail;
    private final DownloadListener2 listener;

    public ResourceTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    /**
     * The resource package is a zip that is unpacked after download; the other entries are plain
     * files.
     */
    public static ResourceTask create(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        return detail.isResource() ? new ZipResourceTask(client, detail, listener) : new ResourceTask(client, detail, listener);
    }

    public String computeHash(File file) {
        return HashUtils.fileMd5(file);
    }

    /**
     * Plain files need no unpacking.
     */
    public boolean unpack(File file) {
        return true;
    }

    @Override
    public void run() {
        int code = download();
        detail.setDownloadResult(code);
        listener.onFileFinished(detail, code);
    }

    private int download() {
        File target = new File(ResourceDownloader.getInstance().getResourceDir(), detail.getPath());
        File temp = new File(target.getPath() + ".tmp");
        if (!target.getParentFile().exists() && !target.getParentFile().mkdirs()) {
            return ResourceDownloader.StatusCode.ERROR_IO;
        }
        Request request = new Request.Builder().url(detail.getUrl()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return ResourceDownloader.StatusCode.ERROR_DOWNLOAD;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long downloaded = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    downloaded += len;
                    listener.onFileProgress(detail, downloaded);
                }
            }
        } catch (IOException e) {
            temp.delete();
            return ResourceDownloader.StatusCode.ERROR_DOWNLOAD;
        }
        // A file whose hash differs from the list's is dropped, so the next check fetches it again.
        if (!TextUtils.isEmpty(detail.getHash()) && !detail.getHash().equals(computeHash(temp))) {
            temp.delete();
            return ResourceDownloader.StatusCode.ERROR_DOWNLOAD;
        }
        if ((target.exists() && !target.delete()) || !temp.renameTo(target) || !unpack(target)) {
            return ResourceDownloader.StatusCode.ERROR_IO;
        }
        return ResourceDownloader.StatusCode.STATE_COMPLETE;
    }
}
