package ad.splash.impl;

import android.app.Activity;

import com.vivo.mobilead.splash.b;

import ad.union.AdRequestParams;

/**
 * Splash ad of one position: show() loads it through the union mediator into a splash container
 * and reports it to the callback.
 */
public class SplashAdView {

    private final Activity activity;
    private final SplashCallback callback;
    private final AdRequestParams params;
    private SplashMediator splashAd;

    public SplashAdView(Activity activity, SplashCallback callback, AdRequestParams params) {
        this.activity = activity;
        this.callback = callback;
        this.params = params;
    }

    public void show() {
        splashAd = new SplashMediator(activity, new b(activity), params, callback);
        splashAd.load();
    }

    public int getPrice() {
        return splashAd == null ? -1 : splashAd.getPrice();
    }

    public void release() {
        if (splashAd != null) {
            splashAd.onReset();
            splashAd = null;
        }
    }
}
