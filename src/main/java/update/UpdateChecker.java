package update;

import android.app.Activity;
import android.widget.Toast;

import updatesdk.UpdateSdkLog;

/**
 * The version update check. The app has no update service of its own, so a check finds no newer
 * version; a check the user asked for (showResult) says so.
 */
public class UpdateChecker {
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean showResult) {
        if (activity == null || activity.isFinishing()) {
            UpdateSdkLog.error("Check", "no activity for the update check");
            return;
        }
        if (showResult) {
            Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
