package app.ads9;

import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;

/**
 * The state of the ad SDK that screens ask before they show ads or the user's account.
 */
public class AdServiceLocator {
    private static final AdServiceLocator INSTANCE = new AdServiceLocator();

    public static AdServiceLocator getInstance() {
        return INSTANCE;
    }

    /** Whether the server's ad switch lets the app show ads. */
    public boolean isEnabled() {
        return DeviceUtils2.isAdEnabled();
    }

    public boolean isInitialized() {
        return AdSdkManager.getInstance().isInitialized();
    }

    public boolean isLoggedIn() {
        return AdSdkManager.getInstance().getUserInfo() != null;
    }
}
