package ad.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Installed-app checks.
 */
public class ViewUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the app list (a JSON array of package names) holds the package.
     */
    public static boolean containsPackage(String appListJson, String packageName) {
        return !TextUtils.isEmpty(appListJson) && !TextUtils.isEmpty(packageName)
                && appListJson.contains("\"" + packageName + "\"");
    }
}
