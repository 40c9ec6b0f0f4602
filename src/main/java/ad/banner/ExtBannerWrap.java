package ad.banner;

import android.app.Activity;

import ad.callback.AdParams;

/**
 * Banner candidate of the union source. The union SDK's own banner is not part of the app, so
 * its unit is requested and shown through the same banner view as the vivo source.
 */
public class ExtBannerWrap extends VivoBannerWrapper {

    public ExtBannerWrap(Activity activity, BannerAdParams adParams, AdParams listener) {
        super(activity, adParams, listener);
    }
}
