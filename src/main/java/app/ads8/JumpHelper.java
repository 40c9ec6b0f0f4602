package app.ads8;

import app.ads3.AdSdkManager;

/**
 * Rules of the ad config about opening ads and pages.
 */
public class JumpHelper {

    /** Whether the server asks the user to confirm before an ad's pop window opens. */
    public static boolean isAdPopConfirmed() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1;
    }
}
