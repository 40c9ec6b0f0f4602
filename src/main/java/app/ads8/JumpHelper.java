package app.ads8;

import android.app.Activity;

import ads.analytics.ListenerRegistry;
import app.ads2.ActivityLauncher;
import app.ads3.AdSdkManager;
import app.build2.StringDecryptor;

/**
 * Rules of the ad config about opening ads and pages.
 */
public class JumpHelper {

    /** Whether the server asks the user to confirm before an ad's pop window opens. */
    public static boolean isAdPopConfirmed() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1;
    }

    /**
     * Tells the pop window that the page opened under this id (AdBaseActivity listens under its
     * channel key) to close.
     */
    public static void recordOpenedTag(String id) {
        ListenerRegistry.getInstance().notifyListenerLater(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id, id);
    }

    /** Opens the user's points page. */
    public static void openPntPage(Activity activity, String url) {
        new ActivityLauncher().openPage(activity, url);
    }
}
