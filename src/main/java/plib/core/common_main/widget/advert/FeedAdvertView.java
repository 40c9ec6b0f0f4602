package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdManager;
import ads.NativeAdCallback;

import com.adsdk.reward.data.model.RewardAdParams;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The feed ad that a page asks for, laid over the page; setListen loads it into this view.
 */
public class FeedAdvertView extends FrameLayout {
    private final Activity activity;
    private final AdvertViewModel advert;

    public FeedAdvertView(Activity activity, AdvertViewModel advert) {
        super(activity);
        this.activity = activity;
        this.advert = advert;
    }

    public void setListen(NativeAdCallback.AdListener listener) {
        RewardAdParams params = new RewardAdParams.Builder().adCode(advert.adCode)
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0).build();
        NativeAdCallback loader = AdManager.getInstance().createFeedAd(params, activity);
        if (loader == null) {
            listener.onError(404, "feed loader is null");
        } else {
            loader.loadIntoContainer(this, listener, false);
        }
    }
}
