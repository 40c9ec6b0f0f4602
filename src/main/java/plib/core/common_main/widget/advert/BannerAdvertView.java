package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdLoader;
import ads.core.loader.helper.AdLoaderHelper;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The banner ad that a page asks for, laid over the page; setListen loads it into this view.
 */
public class BannerAdvertView extends FrameLayout {
    private final Activity activity;
    private final AdvertViewModel advert;

    public BannerAdvertView(Activity activity, AdvertViewModel advert) {
        super(activity);
        this.activity = activity;
        this.advert = advert;
    }

    public void setListen(AdLoader.ExpressAdCallback callback) {
        AdLoaderHelper.loadBanner(activity, advert.adCode, this, callback);
    }
}
