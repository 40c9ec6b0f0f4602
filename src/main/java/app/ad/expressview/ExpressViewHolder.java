/*
 * Base for the express ad holders. show() first lets a subclass build its view through
 * createAdView, which does nothing here, then passes expressView to onAdReady only when both the
 * callback and the view are set.
 */
package app.ad.expressview;

import android.content.Context;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import ad.union.AdBaseAdapter;
import ad.union.AdRequestParams;

abstract public class ExpressViewHolder extends AdBaseAdapter<AdEventCallback> {
    public VivoNativeExpressView expressView;

    public ExpressViewHolder(Context context, AdRequestParams adRequestParams) {
        super(context, adRequestParams);
    }

    public void createAdView() {
    }

    @Override
    public void show() {
        createAdView();
        if (callback != null && expressView != null) {
            callback.onAdReady(expressView);
        }
    }
}
