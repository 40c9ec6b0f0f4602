package ad.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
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
     * Whether the view is shown in a window of a context that is still alive.
     */
    public static boolean isViewValid(Context context, View view) {
        if (context instanceof android.app.Activity && ((android.app.Activity) context).isFinishing()) {
            return false;
        }
        return view != null && view.isShown() && view.getWindowToken() != null;
    }

    /**
     * Whether the app list (a JSON array of package names) holds the package.
     */
    public static boolean containsPackage(String appListJson, String packageName) {
        return !TextUtils.isEmpty(appListJson) && !TextUtils.isEmpty(packageName)
                && appListJson.contains("\"" + packageName + "\"");
    }
}
