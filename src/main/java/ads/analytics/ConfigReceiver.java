package ads.analytics;

import ads.AdListener;
import app.ads3.AdSdkManager;

/** Loads the ad config from the server again; the listener, if any, hears the result. */
public final class ConfigReceiver {

    public static void refreshConfig(AdListener listener) {
        AdSdkManager.getInstance().initSdk(listener);
    }
}
