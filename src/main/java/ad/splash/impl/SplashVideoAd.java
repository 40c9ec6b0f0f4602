package ad.splash.impl;

import android.app.Activity;

import com.vivo.mobilead.splash.b;

import ad.constants.SdkConstants;
import ad.union.AdRequestParams;

/**
 * 开屏视频广告
 */
public class SplashVideoAd extends SplashTypedAd {

    public SplashVideoAd(Activity activity, AdRequestParams params, b listener) {
        super(activity, params, listener, SdkConstants.AdCodes.AdConfig2.VIDEO);
    }
}
