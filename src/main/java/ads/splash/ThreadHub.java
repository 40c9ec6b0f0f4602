package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import splashview.AdEventListener;

/**
 * Splash candidate of the union source (THREAD_HUB). That source's own SDK is not part of the app, so its unit is
 * requested and shown through the vivo splash view.
 */
public class ThreadHub extends SplashAdAdapter {

    public ThreadHub(Activity activity, ViewGroup container, SplashAdParams params, AdEventListener listener) {
        super(activity, container, null, params, listener);
    }
}
