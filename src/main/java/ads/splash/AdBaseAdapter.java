package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import splashview.AdEventListener;

/**
 * Splash candidate of the BASE_ADAPTER source. That source's own SDK is not part of the app, so its unit is
 * requested and shown through the vivo splash view.
 */
public class AdBaseAdapter extends SplashAdAdapter {

    public AdBaseAdapter(Activity activity, ViewGroup container, SplashAdParams params, AdEventListener listener) {
        super(activity, container, null, params, listener);
    }
}
