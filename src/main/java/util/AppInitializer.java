package util;

import android.app.Application;

import ads.ConsentInitializer;

import app.client.core.sdk.LoginSdkManager;

/**
 * Runs, once the user has agreed on the privacy screen, the start-up steps that the
 * Application skipped while consent was missing.
 */
public class AppInitializer {
    public static void initApp(Application application) {
        ConsentInitializer.init(application);
        LoginSdkManager.getInstance().initAfterPrivacy(application);
    }
}
