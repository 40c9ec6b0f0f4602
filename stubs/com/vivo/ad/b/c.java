/* Stand-in for the vivo ad SDK's banner view (com.vivo.ad.b.c): called members only, written from
 * the callers in this project. It hosts the banner view of the tree's vivo banner code
 * (ad.banner2.BannerAdView), which fetches, shows and reports the ad. */
package com.vivo.ad.b;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.banner.BannerAdParams;
import ad.banner2.BannerAdView;
import ad.banner2.BannerCallback;
import ad.callback.AdCallback;

public class c extends FrameLayout {

    private final BannerAdView bannerView;

    public c(Activity activity, BannerAdParams params, BannerCallback callback) {
        super(activity);
        bannerView = new BannerAdView(activity, params, callback);
        addView(bannerView.getAdView());
    }

    /** Shows the received ad once its material is loaded. */
    public void ඕ() {
        bannerView.show();
    }

    /** Destroys the banner. */
    public void ഥ() {
        bannerView.release();
    }

    public void setRefresh(int seconds) {
        if (seconds > 0) {
            BannerAdView.setLoopInterval(bannerView, seconds);
        }
    }

    public void setExtendCallback(AdCallback callback) {
        bannerView.setExtendCallback(callback);
    }

    public void setReqId(String reqId) {
        bannerView.setReqId(reqId);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        bannerView.onWindowFocusChanged(hasWindowFocus);
        bannerView.setWindowFocus(hasWindowFocus);
    }
}
