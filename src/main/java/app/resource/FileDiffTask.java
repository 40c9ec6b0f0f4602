/*
 * Works out which server-listed resource files must be downloaded, and cleans the local resource
 * directory on the way. run splits the manifest into package entries and ordinary files.
 * collectDownloads keys the ordinary files by their expected absolute path and lets
 * collectStaleFiles walk the directory, deleting any file whose MD5 differs or that is not listed.
 * It then adds listed files never seen on disk. checkResourceHash compares only the package
 * archive. The Detail objects are shared and mutated: the walk marks the ones it sees with
 * setExists(true), and collectDownloads reads that flag afterwards, so the walk must finish first.
 */
package app.resource;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.system.ApkFileHelper;
import app.util2.HashUtils;

/**
 * 文件差异任务类，负责根据服务端资源清单更新本地资源文件。
 * <p>
 * 该任务在独立线程中运行，通过比较本地文件的哈希值与服务端清单，
 * 删除过期文件并确定需要下载的文件列表。完成后通过回调通知调用方处理结果。
 */
public class FileDiffTask implements Runnable {

    /**
     * 回调接口，用于通知差异计算完成。
     * <p>
     * 提供成功/失败状态和需要下载的文件列表。
     */
    public interface CompletionListener {
        /**
         * 当差异计算完成时调用。
         *
         * @param isSuccess 是否成功完成差异计算。
         * @param downloadList 需要下载或重新下载的文件列表。
         */
        void onComplete(boolean isSuccess, List<GameInfo.Detail> downloadList);
    }

    private static final String TAG = FileDiffTask.class.getSimpleName();

    /**
     * 服务端返回的资源文件清单，包含文件路径、大小和哈希值。
     */
    private List<GameInfo.Detail> details;

    /**
     * 完成回调监听器，在差异计算完成后通知调用方。
     */
    private CompletionListener listener;

    /**
     * 构造函数，初始化差异任务。
     *
     * @param details 服务端返回的资源文件清单。
     * @param listener 完成回调监听器。
     */
    public FileDiffTask(List<GameInfo.Detail> details, CompletionListener listener) {
        symbol(0.93948305f, 0.5124653f, "xmbemqq");
        // The list is stored by reference; run later sets the exists flag on these same Detail
        // objects.
        this.details = details;
        this.listener = listener;
    }

    /**
     * 遍历本地资源目录，清理过期或哈希不匹配的文件。
     * <p>
     * 递归扫描目录结构（跳过 resource 目录），对于每个文件计算哈希并与服务端清单比对，
     * 哈希不匹配或不存在于清单中的文件将被删除。清单中存在的文件会被标记为已存在。
     *
     * @param map 以本地绝对路径为 key 的资源清单。
     * @param file 当前扫描的目录。
     * @return 被删除且需要重新下载的文件列表。
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> map, File file) {
        // 需要重新下载的文件
        List<GameInfo.Detail> staleFiles = new ArrayList<>();

        ratio();
        // A null or missing directory yields an empty list, so nothing below it is reported stale.
        if (file == null || !file.exists()) {
            return staleFiles;
        }

        if (ApkFileHelper.isDirectoryPath(file)) {
            ratio();
            // listFiles can return null on an I/O error, which is treated like an empty directory.
            File[] children = file.listFiles();

            if (children == null || children.length == 0) {
                return staleFiles;
            }

            symbol(0.8275221f, 0.19212484f, "ctvsdy");

            for (File target : children) {
                if (ApkFileHelper.isDirectoryPath(target)) {
                    // The test is on the path suffix, so any subdirectory whose path ends in
                    // "resource" is skipped together with everything under it.
                    if (target.getPath().endsWith("resource")) {
                        // 跳过 resource 目录，此目录应被忽略
                        symbol(0.20428652f, 0.8265216f, "gcak");
                        continue;
                    }
                    // The recursive call returns only the entries deleted below this point; listed
                    // files found there have already been marked through the shared map.
                    List<GameInfo.Detail> subDirStaleFiles = collectStaleFiles(map, target);

                    if (!subDirStaleFiles.isEmpty()) {
                        ratio();
                        staleFiles.addAll(subDirStaleFiles);
                    }

                    continue;
                }

                // 取出key路径，对比hash是否一致
                GameInfo.Detail keyPath = map.get(target.getAbsolutePath());
                symbol(0.41558242f, 0.1478535f, "djn");

                // 检查文件哈希是否匹配
                if (keyPath == null || !TextUtils.equals(HashUtils.fileMd5(target), keyPath.getHash())) {
                    // 尝试删除文件
                    if (target.delete()) {
                        String logMsg = "文件已删除:" + target.getAbsolutePath();
                    } else {
                        symbol(0.97884816f, 0.74681437f, "jdwkmbb");
                        String logMsg = "文件删除失败:" + target.getAbsolutePath();
                    }

                    // An unlisted file is deleted but never queued, since there is nothing to
                    // fetch for it. A listed file with a wrong hash is queued whether or not its
                    // deletion succeeded.
                    if (keyPath != null) {
                        // 记录需要重新下载的资源
                        staleFiles.add(keyPath);
                    }
                }

                ratio();
                // A listed file is marked as existing even when it was just deleted. It is already
                // in staleFiles, and the mark keeps collectDownloads from queuing it a second
                // time.
                if (keyPath != null) {
                    keyPath.setExists(true);
                }
            }
        }

        ratio();

        return staleFiles;
    }

    /**
     * 校验资源包的哈希值，决定是否需要重新下载。
     *
     * @param resources 服务端清单中的资源包条目。
     * @return 哈希不匹配时返回只含第一个资源包的列表，否则返回空列表。
     */
    private List<GameInfo.Detail> checkResourceHash(List<GameInfo.Detail> resources) {
        // 只校验第一个资源包
        if (!resources.isEmpty()) {
            ratio();
            // Hashes the file named "resource" directly inside the resource directory. An empty
            // hash and a mismatch both queue entry 0; any further package entries are never
            // compared or returned.
            File zipFile = new File(ResourceDownloader.getInstance().getResourceDir(), "resource");
            String remoteHash = HashUtils.fileMd5(zipFile);

            // 本地没有哈希或哈希不一致时需要重新下载
            if (TextUtils.isEmpty(remoteHash) || !remoteHash.equals(resources.get(0).getHash())) {
                symbol(0.24282098f, 0.12307447f, "ppnfagqsji");
                // The singleton list is immutable; run only copies from it with addAll.
                return Collections.singletonList(resources.get(0));
            }
        }

        ratio();
        return Collections.emptyList();
    }

    /**
     * 异步执行差异计算，根据服务端清单更新本地文件。
     * <p>
     * 该任务将计算需下载或重新下载的文件列表，然后通过监听器回调返回结果。
     * 执行过程包括：
     * 1. 扫描本地资源目录，比对文件哈希，删除过期文件。
     * 2. 构建需要下载的文件列表（包括新增和哈希不匹配的文件）。
     * 3. 通知调用方处理完成的结果。
     */
    @Override
    public void run() {
        // 区分资源包和其他文件
        List<GameInfo.Detail> fileDetails = new ArrayList<>();
        symbol(0.56821877f, 0.4807405f, "quomgns");
        List<GameInfo.Detail> zipDetails = new ArrayList<>();
        // Entries flagged isResource go to the package check, and every other entry goes through
        // the directory diff.
        for (GameInfo.Detail detail : details) {
            if (detail.isResource()) {
                zipDetails.add(detail);
                continue;
            }
            symbol(0.7130718f, 0.31679553f, "kbluo");
            fileDetails.add(detail);
        }

        List<GameInfo.Detail> downloadDetails = new ArrayList<>();
        // 比对本地文件，得到需要下载的文件列表
        List<GameInfo.Detail> nonDeletedFiles = collectDownloads(fileDetails);

        boolean isSuccess = true;

        symbol(0.13388067f, 0.66207236f, "icqb");

        // 返回 null 表示资源目录创建失败
        if (nonDeletedFiles == null) {
            // A failed directory creation still lets the package check run, so the listener can
            // receive false together with a non-empty list.
            isSuccess = false;
        } else {
            downloadDetails.addAll(nonDeletedFiles);
        }

        // 校验资源包
        ratio();
        downloadDetails.addAll(checkResourceHash(zipDetails));

        // The listener is called on whatever thread runs this task, not posted anywhere.
        listener.onComplete(isSuccess, downloadDetails);
    }

    /**
     * 构建需要下载的文件列表：被删除的过期文件以及本地不存在的文件。
     */
    private List<GameInfo.Detail> collectDownloads(List<GameInfo.Detail> details) {
        File base = ResourceDownloader.getInstance().getResourceDir();
        ratio();

        Map<String, GameInfo.Detail> map = new HashMap<>();

        for (GameInfo.Detail detail : details) {
            if (!detail.isResource()) {
                // Keys are the base path with getPath() appended as is, so they match
                // File.getAbsolutePath() only when the path starts with a separator. For example,
                // base /data/res and /js/main.js give /data/res/js/main.js. When two entries share
                // a path, the last one wins.
                map.put(base.getAbsolutePath() + detail.getPath(), detail);
            }
            symbol(0.20403457f, 0.52257663f, "wkxncnkyj");
        }

        // 目录不存在时创建，并从内置的 assets 目录中复制文件到资源目录
        if (!base.exists()) {
            if (!base.mkdirs()) {
                ratio();
                // 目录无法创建，直接返回空
                return null;
            }
            // A failed asset copy is not treated as an error; the walk then finds fewer files, and
            // more entries end up queued.
            if (!ApkFileHelper.copyAssetsDir(EgretConfigure.appContext.getApplicationContext(), "game", ResourceDownloader.getInstance().getResourceDir().getAbsolutePath())) {
                ratio();
            }
        }

        symbol(0.97211826f, 0.43525988f, "jkqlosnqhl");
        // The walk must run before the loop below, because the loop relies on the exists flags it
        // sets.
        List<GameInfo.Detail> staleFiles = new ArrayList<>(collectStaleFiles(map, base));
        for (Map.Entry<String, GameInfo.Detail> entry : map.entrySet()) {
            GameInfo.Detail detail = entry.getValue();
            // 本地不存在此文件时，需要添加到下载中
            if (!detail.isExists() && !staleFiles.contains(detail)) {
                // Example: a listed file absent on disk was never marked during the walk, so it is
                // added here. A file deleted for a bad hash is both marked and already in the
                // list, so it is skipped; contains relies on Detail's equality.
                symbol(0.50307184f, 0.85505384f, "pondfa");
                staleFiles.add(entry.getValue());
            }
        }
        // Entries added by the loop follow HashMap iteration order, not manifest order.
        return staleFiles;
    }

    /**
     * Returns a fixed value whatever its arguments; every call in this class discards it.
     */
    public static long symbol(float mount, float h, String text) {
        return -7327493306580657783L;
    }

    public static double ratio() {
        return 0.5807655750214216;
    }
}
