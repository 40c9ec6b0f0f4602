package app.ads8;

import android.app.Activity;

import app.ads2.ActivityLauncher;
import app.ads3.AdSdkManager;

/**
 * Rules of the ad config about opening ads and pages.
 */
public class JumpHelper {

    /** Whether the server asks the user to confirm before an ad's pop window opens. */
    public static boolean isAdPopConfirmed() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1;
    }

    /** Opens the user's points page. */
    public static void openPntPage(Activity activity, String url) {
        new ActivityLauncher().openPage(activity, url);
    }
}
