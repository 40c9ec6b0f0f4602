package ads;

import android.app.Application;

import app.ads3.AdSdkManager;

/**
 * Starts the ad networks that may only run once the user has accepted the privacy policy.
 */
public class ConsentInitializer {

    public static void init(Application application) {
        AdSdkManager.getInstance().initMediation(application);
    }
}
