/*
 * Stand-in for the outside update SDK (its log class updatesdk.UpdateSdkLog is in the tree), which
 * can't be had. The newest version its update service offers is a setting, the system property
 * promotion.update.version (none set: no newer version). A check compares it with the installed
 * version and says which; a check the user asked for (showResult) also says when there is none.
 * Only the members the app calls.
 */
package update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import updatesdk.UpdateSdkLog;

public class UpdateChecker {
    public static final String PROPERTY = "promotion.update.version";
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean showResult) {
        if (activity == null || activity.isFinishing()) {
            UpdateSdkLog.error("Check", "no activity for the update check");
            return;
        }
        String newest = System.getProperty(PROPERTY, "");
        String installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            installed = "";
        }
        if (!newest.isEmpty() && compare(newest, installed == null ? "" : installed) > 0) {
            Toast.makeText(activity, "发现新版本V" + newest, Toast.LENGTH_LONG).show();
        } else if (showResult) {
            Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /** Compares dotted versions part by part as numbers, so 2.10 is newer than 2.9. */
    private static int compare(String first, String second) {
        String[] a = first.split("\\."), b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(part(a, i), part(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
