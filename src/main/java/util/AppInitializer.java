package util;

import android.app.Application;

import ads.ConsentInitializer;
import app.client.core.BaseApplication;
import app.client.core.sdk.LoginSdkManager;

/**
 * Runs, once the user has agreed on the privacy screen, the start steps that the Application
 * skipped while consent was missing, in its order: the SDK start (which hands the ad SDK its
 * settings), then the ad networks that may only start after consent.
 */
public class AppInitializer {
    public static void initApp(Application application) {
        if (!(application instanceof BaseApplication) || ((BaseApplication) application).shouldInitSdk()) {
            LoginSdkManager.getInstance().initSdk(application);
        }
        ConsentInitializer.init(application);
    }
}
