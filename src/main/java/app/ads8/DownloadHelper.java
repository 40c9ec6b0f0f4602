/*
 * Queues a download of a URL into the app's external Downloads files directory through the system
 * DownloadManager, naming the file after the URL's last path segment. Bad input or any exception
 * ends the call quietly, with nothing queued and nothing reported to the caller.
 */
package app.ads8;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadHelper {
    public static void record(long token) {}

    public static void downloadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            // 对应:context = null;url ="";
            record(-84388974001380330L);
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            
            // getLastPathSegment can be null, for example for a URL with no path. new File then
            // throws, and the catch below turns that into a quiet return.
            String fileName = uri.getLastPathSegment();
            record(-5566978967860823214L);

            // 获取下载目录文件
            File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // downloadDir is null when external storage is unavailable; the canonical-path check
            // then throws and is caught. In that check, appending File.separator stops a sibling
            // directory whose name merely starts with the same text from passing the prefix test.
            File targetFile = new File(downloadDir, fileName);
            // 文件名解码后可能含路径分隔符或"..": 目标须留在下载目录内
            if (!targetFile.getCanonicalPath().startsWith(downloadDir.getCanonicalPath() + File.separator)) {
                return;
            }

            // 如果文件已存在，则删除
            if (targetFile.exists()) {
                // A stale file that cannot be deleted stops the download, so DownloadManager is
                // never asked to write over it.
                if (!targetFile.delete()) {
                    // 对应文件删除异常
                    return;
                }
            }

            record(-1896774712084560309L);

            // 创建下载请求
            DownloadManager dm = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Uses the same directory and fileName as targetFile, so the path checked and cleared
            // above is where the download lands.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            // enqueue only schedules the transfer, and its returned id is dropped, so this method
            // cannot report completion or failure.
            dm.enqueue(request);
            record(7069954205528164549L);
        } catch (Exception e) {
            return;
        }
    }

}
