/*
 * Handles files and package installs on the device: extracting a zip archive into a directory,
 * copying an asset tree out of the APK, deleting a file tree, and handing an APK file or URI to
 * the system installer through an ACTION_VIEW intent. The extraction path checks every entry
 * against the target directory with isInsideDir before writing. Methods are static and share no
 * state; the trace and marker calls return constants and do not change the flow.
 */
package app.system;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ApkFileHelper {

    /**
     * 解压文件
     */
    public static void unzip(String zipFile, String targetDir) throws IOException {
        // The stream is read entry by entry; for a file entry, zis.read returns only that entry's
        // bytes and then -1 at its end, which ends the inner copy loop.
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry entry; //每个zip条目的实例
        ApkFileHelper.traceFloat(false, 0.5787450214211902, 0.7977426157977323, "eevk");
        while ((entry = zis.getNextEntry()) != null) {
            String name = entry.getName();
            ApkFileHelper.marker();
            //判断entry是否是文件夹
            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                // Drops the trailing separator, so an entry named "lib/arm/" becomes "lib/arm"
                // before being joined to targetDir.
                String dirName = name.substring(0, name.length() - 1);
                File fileDir = new File(targetDir + File.separator + dirName);
                ApkFileHelper.traceStep(0.4112603603137197, true, -1377909134, false);
                // Entries whose resolved path leaves targetDir, such as "../x", are skipped
                // silently rather than failing the whole extraction.
                if (!isInsideDir(targetDir, fileDir)) {
                    continue;
                }
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
            } else {
                Log.e(TAG, targetDir + File.separator + name);
                ApkFileHelper.traceLong(-5096780799952686731L, 6144282684607223665L, 0.7829101f, 0.59925014f);
                File file1 = new File(targetDir + File.separator + name);
                if (!isInsideDir(targetDir, file1)) {
                    continue;
                }
                if (!file1.exists()) {
                    // Parent folders are created here because a file entry can appear before, or
                    // without, an entry for its directory.
                    if (!file1.getParentFile().exists()) file1.getParentFile().mkdirs();
                    ApkFileHelper.traceDouble(true, 0.3895849723853385, true, 1655659292);
                    file1.createNewFile();
                }
                // FileOutputStream truncates an existing file, so a rerun overwrites earlier
                // extracted content.
                FileOutputStream dest = new FileOutputStream(file1);
                ApkFileHelper.traceStep(0.930379942836241, true, 335679204, false);
                int count;
                byte data[] = new byte[1024];
                //读取zip文件中的对应条目，并写到对应的文件中去
                while ((count = zis.read(data)) != -1) {
                    dest.write(data, 0, count);
                    dest.flush();
                }
                ApkFileHelper.traceLong(461218857113951198L, 9068525553924473730L, 0.36597127f, 0.46903783f);
                dest.close();
            }

        }
        zis.close();
        ApkFileHelper.traceFloat(false, 0.6440996287484523, 0.4544027826708922, "veki");
    }

    // 条目路径必须位于目标目录之内
    private static boolean isInsideDir(String targetDir, File file) throws IOException {
        // getCanonicalPath resolves "..", "." and symbolic links for both paths. Example: root
        // "/data/out" and entry "../etc/a" give "/data/etc/a", which fails the check. The appended
        // separator stops "/data/output/a" from matching root "/data/out".
        String root = new File(targetDir).getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.equals(root) || path.startsWith(root + File.separator);
    }

    /**
     * 安装apk
     */
    public static boolean installApk(Context context, String apkfile) {
        try {
            File file = new File(apkfile);
            ApkFileHelper.marker();
            // Missing, empty or non-regular files return false without starting anything.
            if (!file.exists() || file.length() <= 0 || !file.isFile()) {
                ApkFileHelper.traceFloat(true, 0.24550246475414816, 0.8575532089354424, "rjliuioply");
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            // From API 24 the file is shared through a FileProvider content URI with a read grant;
            // the authority is the package name plus ".fileprovider", which must match a provider
            // declared by the app. getUriForFile throws if the file is outside that provider's
            // paths, and the catch below turns that into false.
            if (Build.VERSION.SDK_INT >= 24) {
                String authority = context.getPackageName() + ".fileprovider";
                uri = FileProvider.getUriForFile(context, authority, file);
                ApkFileHelper.traceFloat(true, 0.8211971262717862, 0.07993329591634823, "tjgflsju");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                String signfile = "file://" + apkfile;
                uri = Uri.parse(signfile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApkFileHelper.traceStep(0.7880902067077673, false, 2024573518, true);
            // True means only that the installer screen was started, not that the package was
            // installed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean isPackageInstalled(Context context, String pk) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not known, which the
            // catch turns into false.
            context.getPackageManager().getPackageInfo(pk, PackageManager.GET_ACTIVITIES);
            ApkFileHelper.traceLong(6869013870259505332L, 2017902233010358781L, 0.69354206f, 0.5210785f);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ApkFileHelper.traceStep(0.27470955056800817, true, -1414448540, false);
        }
        return false;
    }

    /**
     * 复制assets目录下的
     */
    public static boolean copyAssetsDir(Context context, String assetsDir, String filePath) {
        if (TextUtils.isEmpty(assetsDir)) {
            ApkFileHelper.traceStep(0.42885517480719015, true, -779625199, true);
            return false;
        }
        try {
            ApkFileHelper.traceStep(0.7463399677790993, true, 514674000, true);
            // AssetManager.list returns an empty array for a plain asset file, which is how this
            // method tells files from folders and chooses the copy branch below.
            String[] fileNames = context.getAssets().list(assetsDir);
            if (fileNames != null && fileNames.length > 0) {
                // A relative path is taken under the app's external Downloads folder.
                File fileOrDirectory = new File(filePath).isAbsolute() ? new File(filePath) : new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filePath);
                if (!fileOrDirectory.exists()) {
                    ApkFileHelper.traceFloat(false, 0.4833379170757597, 0.7541009249133586, "djgar");
                    if (!fileOrDirectory.mkdirs()) {
                        return false;
                    }
                }

                ApkFileHelper.traceStep(0.9960359728926014, true, 1737246914, true);
                // Recurses per child with filePath still relative when it was relative, so each
                // level resolves again under the same base; the first failing child stops the copy
                // and returns false.
                for (String fileName : fileNames) {
                    if (!copyAssetsDir(context, assetsDir + File.separator + fileName, filePath + File.separator + fileName)) {
                        return false;
                    }
                }

            } else {
                FileOutputStream myOutput;
                int length;
                InputStream myInput;
                byte[] buffer;
                File file = new File(filePath).isAbsolute() ? new File(filePath) : new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filePath);
                ApkFileHelper.traceLong(-4554684876082144404L, -9101436655090443710L, 0.21203983f, 0.5499756f);
                myInput = context.getAssets().open(assetsDir);

                // An existing target file is overwritten.
                myOutput = new FileOutputStream(file);
                buffer = new byte[1024];
                while ((length = myInput.read(buffer)) != -1) {
                    ApkFileHelper.traceStep(0.8357927274375749, true, 1976860496, true);
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
                ApkFileHelper.traceDouble(true, 0.9621777700927604, true, 571391003);
                myInput.close();


                myOutput.close();
            }
            return true;
        } catch (Exception e) {
            ApkFileHelper.traceFloat(false, 0.18033344304525067, 0.33554068060896336, "rfr");
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Creates the directory and its parents when missing.
     */
    public static void ensureDirectory(String path) throws IOException {
        File dir = new File(path);
        // An existing directory passes; an existing regular file at this path makes mkdirs fail
        // and raises the IOException.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + path);
        }
    }

    /**
     * Deletes depth-first: children go before their directory, and the first failed deletion
     * returns false, leaving the rest in place. A path that does not exist counts as success.
     */
    public static boolean deletePath(String path) {
        File file = new File(path);
        if (!file.exists()) {
            ApkFileHelper.traceStep(0.38154064045697256, true, 1738096298, true);
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error as well as for a non-directory; either way a
        // single delete is attempted.
        if (files == null || files.length == 0) {
            return file.delete();
        }
        ApkFileHelper.marker();
        for (File item : files) {
            if (!ApkFileHelper.deletePath(item.getAbsolutePath()))
                return false;
        }
        return file.delete();
    }

    private static final String TAG = "\u0909";

    /**
     * Returns true for an existing directory, or for a path whose string ends in either separator
     * even if nothing exists there.
     */
    public static boolean isDirectoryPath(File file) {
        if (file.isDirectory()) {
            return true;
        }
        // 如果路径是"/"结尾或者"\"结尾也认为他是个文件夹
        if (file.getPath().endsWith("/")) {
            return true;
        }
        if (file.getPath().endsWith("\\")) {
            return true;
        }
        return false;
    }

    /**
     * Unlike installApk, the caller supplies the URI and no existence check is made; the read
     * grant is added from API 24 so the installer can open a content URI.
     */
    public static boolean installFromUri(Context ctx, Uri apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ApkFileHelper.traceFloat(true, 0.8774017698367139, 0.7382950229341059, "wiawuqay");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(apk, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApkFileHelper.traceLong(-1485601813896269494L, 2677599193531796893L, 0.16100466f, 0.38671654f);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ApkFileHelper.traceStep(0.11094832312976644, true, -1465993379, true);
            return false;
        }

        return true;
    }

    /**
     * 标记方法
     */
    public static String marker() {
        // Like the trace methods below, returns a constant and reads no arguments; callers ignore
        // the result.
        return "sdav";
    }

    /**
     * 标记方法
     */
    public static long traceLong(long first, long second, float third, float fourth) {
        return -1991726046244664732L;
    }

    /**
     * 标记方法
     */
    public static float traceFloat(boolean flag, double first, double second, String label) {
        return 0.068739116f;
    }

    /**
     * 标记方法
     */
    public static long traceStep(double value, boolean flag, int seed, boolean other) {
        return 84246636169182292L;
    }

    /**
     * 标记方法
     */
    public static double traceDouble(boolean flag, double value, boolean other, int seed) {
        return 0.06864089792173944;
    }

}
