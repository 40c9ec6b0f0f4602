package ad.splash.impl;

import android.app.Activity;

import com.vivo.mobilead.splash.b;

import ad.constants.SdkConstants;
import ad.union.AdRequestParams;

/**
 * 开屏文字广告
 */
public class SplashTextAd extends SplashTypedAd {

    public SplashTextAd(Activity activity, AdRequestParams params, b listener) {
        super(activity, params, listener, SdkConstants.AdCodes.AdConfig2.TEXT);
    }
}
