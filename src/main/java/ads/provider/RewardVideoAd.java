package ads.provider;

import android.app.Activity;

import ad.union.AdRequestParams;

/**
 * Reward video of one position: show() loads it through the union loader, showAd() plays the
 * loaded video.
 */
public class RewardVideoAd {

    private final Activity activity;
    private final AdRequestParams params;
    private final RewardVideoListener listener;
    private MultiAdLoader loader;

    public RewardVideoAd(Activity activity, AdRequestParams params, RewardVideoListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void show() {
        loader = new MultiAdLoader(activity, params, listener);
        loader.load();
    }

    public void showAd(Activity activity) {
        if (loader != null) {
            loader.show(activity);
        }
    }

    public int getPrice() {
        return loader == null ? -1 : loader.getPrice();
    }
}
