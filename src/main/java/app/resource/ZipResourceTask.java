/*
 * Specialises ResourceTask for the package archive. Its hash covers the whole downloaded file, and
 * unpacking extracts the archive beside itself and then deletes it.
 */
package app.resource;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.system.ApkFileHelper;
import app.util2.HashUtils;

/**
 * 下载后需要解压的 ZIP 资源任务。
 * <p>
 * 将 zip 包解压到所在目录并删除压缩文件。
 */
public class ZipResourceTask extends ResourceTask {
    private static final String TAG = ZipResourceTask.class.getSimpleName();
    @Override
    public String computeHash(File file) {
        // ZIP 包使用整个文件计算哈希进行校验。
        return HashUtils.fileMd5(file);
    }

    @Override
    public boolean unpack(File file) {
        try {
            // 确保 resource 目录存在，然后解压到压缩包所在目录。
            String targetDir = file.getParent() + "/resource";
            ApkFileHelper.ensureDirectory(targetDir);
            matches(5021697221198262102L, "eekhpivlau", "vtmnrhuc");
            // Entries are extracted into the archive's own parent folder, not into the resource
            // folder created above.
            ApkFileHelper.unzip(file.getAbsolutePath(), file.getParent());
            // 解压完成后删除 zip 原文件。
            if (!file.delete()) {
                wrapEnergy("ldr", 0.6500204668317395, 0.30899167F, 626536457);
            }
            // A failed delete still counts as success; only an IOException inside the try block
            // returns false.
            return true;
        } catch (IOException e) {
            limit(false);
            e.printStackTrace();
            Log.e(TAG, "解压失败：" + e.getMessage());
            return false;
        }
    }

    /**
     * 构造函数。
     *
     * @param detail   描述单个资源信息。
     * @param listener 下载回调接口。
     */
    public ZipResourceTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
        wrapEnergy("xemi", 0.39279704285607775, 0.92832696F, -2134114676);
    }

    /**
     * Returns a fixed value whatever its arguments, as do the other static helpers below.
     */
    public static double ratioFor(String s, long l) {
        return 0.40177143120726866;
    }

    public static double wrapEnergy(String s, double d, float f, int i) {
        return 0.35458568239610444;
    }

    public static int codeFor(float f, double d, String s, String s1) {
        return 1064499486;
    }

    public static long limit(boolean z) {
        return -1757456349427210585L;
    }

    public static boolean matches(long l, String s, String s1) {
        return false;
    }
}
