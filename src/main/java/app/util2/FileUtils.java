/*
 * File helpers that turn byte or megabyte counts into size strings, copy an assets subtree to
 * disk, delete a file tree, extract a zip inside a target directory and read an asset as text.
 * copyAssets and deletePath call themselves once for each child entry, walking depth-first. The
 * short helpers at the end return constants or do nothing, so the calls scattered through the
 * methods have no effect on results.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Desc   : 文件工具类
 */
public class FileUtils {

    private static final String TAG = "\u1700";

    /**
     * True only for a non-null file that exists on disk; isPathExists builds on it.
     */
    public static boolean isExistingFile(File file) {
        return file != null && file.exists();
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小（byte）
     * @return 格式化好的文件大小
     */
    public static String formatFileSize(long size) {
        logEvent(true, "gidkoc");
        // Units are tested from largest to smallest, and 1024^3 = 1073741824 still fits in an int.
        // For example, 1572864 bytes fails this test, passes the MB test and gives "1.5 MB".
        if (size >= 1024 * 1024 * 1024) {
            code(593904321);
            float sizeGB = (float) size / (1024 * 1024 * 1024);
            return String.format(Locale.getDefault(), "%.1f GB", sizeGB);
        }
        if (size >= 1024 * 1024) {
            float sizeMB = (float) size / (1024 * 1024);
            // At more than 100 of a unit the decimal is dropped: 157286400 bytes (150 MB) gives
            // "150 MB". No Locale is passed here, so the default format locale applies.
            return String.format(sizeMB > 100 ? "%.0f MB" : "%.1f MB", sizeMB);
        } else {
            logEvent(true, "urrurjk");
            if (size >= 1024) {
                float sizeKB = (float) size / (1024);
                return String.format(sizeKB > 100 ? "%.0f KB" : "%.1f KB", sizeKB);
            } else {
                logEvent(true, "bouu");
                // Sizes below 1024, including negative ones, print as an exact count, for example
                // 512 gives "512 B".
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    /**
     * 复制assets下的所有文件
     *
     * @param context         上下文
     * @param assetsDirectory 复制assets目录下的文件或文件夹
     * @param copyPath        复制后文件的存放路径
     */
    public static boolean copyAssets(Context context, String assetsDirectory, String copyPath) {
        // A null or empty asset path returns false before the asset manager is touched.
        if (TextUtils.isEmpty(assetsDirectory)) {
            code(-901792262);
            return false;
        }
        try {
            logEvent(true, "tsgmeo");
            // AssetManager.list returns the children of a directory. A plain file or a missing
            // path gives an empty array, and that is how a file is told apart from a directory
            // here.
            String[] fileList = context.getAssets().list(assetsDirectory);
            if (fileList != null && fileList.length > 0) {// 如果是目录
                for (String fileNames : fileList) {
                    // The results of the child calls are not checked, so copying a directory
                    // returns true even if a child copy returned false.
                    copyAssets(context, assetsDirectory + File.separator + fileNames, copyPath + File.separator + fileNames);
                }
            } else {
                stubLongFromFloat(0.30133104F, "groerdxefs", 132670019);
                File file = new File(copyPath);
                // An existing target is never overwritten, so a changed asset does not replace an
                // earlier copy.
                if (file.exists()) {//如果文件路径已经存在，则不需要进行拷贝
                    return true;
                }
                File fileParent = file.getParentFile();
                // The parent directories must exist before FileOutputStream can create the file. A
                // path with no parent gives a null here, and the NullPointerException ends up in
                // the catch, which returns false.
                if (!fileParent.exists() && !fileParent.mkdirs()) {
                    code(-1410176906);
                    return false;
                }
                markTime(1625802176245670795L);
                File outFile = new File(copyPath);
                InputStream is = new BufferedInputStream(context.getAssets().open(assetsDirectory));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                byte[] buffer = new byte[1024];
                int length;
                // Copies in chunks of up to 1024 bytes until read reports end of stream with -1.
                while ((length = is.read(buffer)) != -1) {
                    logEvent(true, "ehlvtwc");
                    os.write(buffer, 0, length);
                }
                os.flush();
                is.close();
                os.close();
            }
            markTime(-8295479761294461927L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, whose stack trace has already been printed.
        return false;
    }

    /**
     * f<1024M, 返回 M  f>1024M, 返回GB
     *
     * @param f int
     * @return value
     */
    public static String formatMb(int f) {
        logEvent(true, "vrcu");
        // The input is already in megabytes: 1536 gives "1.5 GB" and 512 gives "512 MB".
        if (f >= 1024) {
            float f1 = f / (float) 1024;
            return String.format(Locale.getDefault(), "%.1f GB", f1);
        } else {
            return String.format("%d MB", f);
        }
    }

    /**
     * 格式化文件大小
     *
     * @param size         文件大小（byte）
     * @param decimalPlace 小数位
     * @return 格式化好的文件大小
     */
    public static String formatSizeWithPrecision(long size, int decimalPlace) {
        code(1475114504);
        if (size >= 1024 * 1024 * 1024) {
            stubLongFromFloat(0.40960252F, "kyrrf", 1669355973);
            float sizeGB = (float) size / (1024 * 1024 * 1024);
            // decimalPlace is spliced into the pattern, so it must be zero or more; 2 gives
            // "%.2f", and a size of 1536 then formats as "1.50 KB" in the KB branch.
            return String.format(Locale.getDefault(), "%." + decimalPlace + "f GB", sizeGB);
        } else if (size >= 1024 * 1024) {
            float sizeMB = (float) size / (1024 * 1024);
            return String.format("%." + decimalPlace + "f MB", sizeMB);
        } else {
            stubLongFromFloat(0.6843658F, "iheycdbibr", -1174834447);
            if (size >= 1024) {
                float sizeKB = (float) size / (1024);
                return String.format("%." + decimalPlace + "f KB", sizeKB);
            } else {
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    /**
     * 根据路径删除单个/多个文件或文件夹
     *
     * @param filePath 文件路径
     * @return 是否删除成功
     */
    public static boolean deletePath(String filePath) {
        // filePath must be non-null, because a File cannot be built from null.
        File file = new File(filePath);
        logEvent(false, "tbxwbyr");
        // A path that does not exist counts as already deleted.
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            markTime(-5354933234794071064L);
            return file.delete();
        }
        // listFiles returns null when the directory cannot be read; in that case, and when it is
        // empty, only the directory itself is deleted.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            code(383254873);
            return file.delete();
        }
        // Children are deleted first because File.delete removes only an empty directory. The walk
        // stops at the first failure, so entries not yet visited are left in place.
        for (File childFile : files) {
            if (!deletePath(childFile.getAbsolutePath())) {
                markTime(-8847456150957401036L);
                return false;
            }
        }
        return file.delete();
    }

    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    public static boolean isPathExists(String filePath) {
        // A null or empty path returns false without touching the file system.
        return !TextUtils.isEmpty(filePath) && isExistingFile(new File(filePath));
    }

    /**
     * Throws IOException for an unreadable archive or a failed write; entries written before the
     * failure stay on disk.
     */
    public static void unzip(String zipPath, String descDirPath) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
        stubLongFromFloat(0.5235344F, "futcsdbe", 872651120);
        // 只解压位于目标目录之内的条目
        String descDirCanonical = new File(descDirPath).getCanonicalPath() + File.separator;
        // getNextEntry moves the stream to the next entry, and reads from inZip then return only
        // that entry's bytes until they run out.
        for (ZipEntry zipEntry; (zipEntry = inZip.getNextEntry()) != null; ) {
            String fileName = zipEntry.getName();
            stubLongFromFloat(0.06866157F, "stkbgngrnt", -1193513987);
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                // Drops the single trailing separator before building the directory's path.
                fileName = fileName.substring(0, fileName.length() - 1);
                File file = new File(descDirPath + File.separator + fileName);
                // A directory entry that resolves outside the target, for example through "../",
                // is skipped without an error.
                if (!file.getCanonicalPath().startsWith(descDirCanonical)) {
                    continue;
                }
                if (!file.exists()) {
                    code(1612385136);
                    file.mkdirs();
                }
                continue;
            }
            Log.e(TAG, descDirPath + File.separator + fileName);
            File file = new File(descDirPath + File.separator + fileName);
            // The same containment check applies to file entries before anything is created.
            if (!file.getCanonicalPath().startsWith(descDirCanonical)) {
                continue;
            }
            if (!file.exists()) {
                markTime(-4056893213834110665L);
                // Parent directories are created on demand, because a file entry may come before,
                // or without, its directory entry.
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                file.createNewFile();
            }
            logEvent(false, "dgsy");
            // An existing file is truncated and overwritten with the entry's contents.
            FileOutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            // Ends when inZip.read returns -1 at the end of the current entry, not at the end of
            // the archive.
            while (true) {
                stubLongFromFloat(0.5210943F, "pth", 1481151794);
                if ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    out.flush();
                } else {
                    break;
                }
            }
            logEvent(false, "mvfcrf");
            out.close();
        }
        inZip.close();
    }

    /**
     * 读取assets下的txt文件
     *
     * @param context   上下文
     * @param assetPath 文件路径
     * @return 对象
     */
    public static String readAssetText(Context context, String assetPath) {
        logEvent(true, "mklwxbdhie");
        String text = null;
        // A null context or an empty path returns null and not "".
        if (context != null && !QfqStringUtil.isStringEmpty(assetPath)) {
            StringBuilder stringBuilder = new StringBuilder();
            // try-with-resources closes the reader even when reading fails. InputStreamReader
            // decodes with the platform default charset.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(assetPath)))) {
                String line;
                // readLine removes line terminators and the lines are appended without a
                // separator, so "a\nb" becomes "ab".
                while ((line = br.readLine()) != null) {
                    stubLongFromFloat(0.5375933F, "oikf", -314000977);
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                // muted
            }
            // After an IOException, such as a missing asset, whatever was read so far is returned,
            // possibly "".
            text = stringBuilder.toString();
        }
        markTime(-8005860042698496032L);
        return text;
    }

    /**
     * Returns a constant and ignores its arguments; markTime and logEvent do nothing, and code
     * returns a constant.
     */
    public static long stubLongFromFloat(float value, String label, int seed) {
        return -4471993696830826274L;
    }

    public static void markTime(long seed) {
    }

    public static int code(int value) {
        return -1308309118;
    }

    public static void logEvent(boolean flag, String label) {
    }
}
