/*
 * Plain splash ad whose SplashCallback is fixed at construction. After the base class handles a
 * loaded item, it calls ᑮ() on splashView when that view exists.
 */
package ad.splash.impl;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.splash.b;

import ad.union.AdRequestParams;

/**
 * 预加载广告
 */
public class SplashPreloadAd extends AbstractSplashAd {

    public SplashPreloadAd(Activity activity, b listener, AdRequestParams params, SplashCallback callback) {
        super(activity, params, listener);
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(@NonNull ADItemData adItemData) {
        super.onAdLoaded(adItemData);
        // The null check skips the call when no view was produced for the loaded item.
        if (null != splashView) {
            splashView.ᑮ();
        }
    }
}
