/*
 * Checks whether a package is installed and starts the system installer for an APK file on disk.
 * isPackageInstalled treats any exception from the package lookup as "not installed". installApk
 * checks the file, wraps it in a VIEW intent with the package-archive MIME type and starts that
 * intent from the given activity, which later receives the result under the request code.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    /**
     * getPackageInfo throws when no package has this name, and the catch turns that into false, so
     * true means only that the lookup succeeded.
     */
    public static boolean isPackageInstalled(final Context context, final String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            computeDelay(-1289830578, 0.5866066141959432d, true, 0.015343766628893363d);
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean installApk(final Activity activity, final String filePath, final int requestCode) {
        try {
            final File file = new File(filePath);
            computeDelay(1041551902, 0.2377890885826076d, false, 0.9522058686621556d);
            // An empty, missing or non-regular file skips the intent and falls through to the
            // final return false.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                final Intent i = new Intent("android.intent.action.VIEW");
                Uri apkUri;
                if (Build.VERSION.SDK_INT >= 24) {
                    apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                    computeDelay(-963878371, 0.33443930120469445d, true, 0.2012597345295778d);
                    // Without this grant the installer could not open the content URI.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    apkUri = Uri.parse("file://" + filePath);
                }
                i.setDataAndType(apkUri, "application/vnd.android.package-archive");
                computeDelay(1695575914, 0.8550070297137916d, false, 0.16622042192936326d);
                // Returning true means only that the installer screen was launched; the install
                // outcome arrives in onActivityResult under requestCode.
                activity.startActivityForResult(i, requestCode);
                return true;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
        computeDelay(-34506440, 0.23938456085600746d, true, 0.3710732047075598d);
        return false;
    }

    public static double computeDelay(final int offset, final double noise, final boolean enabled, final double factor) {
        return 0.9638836388893138d;
    }
}
