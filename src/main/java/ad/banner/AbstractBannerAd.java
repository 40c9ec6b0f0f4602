/*
 * Base type for banner ad implementations: subclasses supply the view and the refresh interval,
 * and load does nothing unless a subclass overrides it.
 */
package ad.banner;

import android.app.Activity;
import android.view.View;

import ad.base.BaseAd;
import ad.callback.AdParams;

public abstract class AbstractBannerAd extends BaseAd {

    public AbstractBannerAd(Activity activity, BannerAdParams adParams, AdParams listener) {
        super(activity, adParams.getPositionId(), listener);
    }

    public abstract void setRefresh(int seconds);

    public abstract View getView();

    public void load() {
        //do nothing
    }

}
