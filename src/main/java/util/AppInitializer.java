package util;

import android.app.Application;

import ads.ConsentInitializer;

/**
 * Runs, once the user has agreed on the privacy screen, the start step that the Application
 * skipped while consent was missing: the ad networks that may only start after consent. The
 * splash then starts the SDK and login.
 */
public class AppInitializer {
    public static void initApp(Application application) {
        ConsentInitializer.init(application);
    }
}
