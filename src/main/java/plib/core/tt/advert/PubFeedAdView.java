package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import ads.NativeAdCallback;
import ads.nativeview.FeedAdView;

import app.ads.AdListeners;

/**
 * The feed ad view of the newcomer and check-in dialogs: the ad layer's FeedAdView under the names
 * those dialogs call.
 */
public class PubFeedAdView extends FeedAdView {

    public PubFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.AdErrorListener listener) {
        setListener(new NativeAdCallback.AdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void load() {
        loadAd();
    }

    public void show() {
        loadAd();
    }

    public void refresh() {
        loadAd();
    }

    public void loadFeed(String adCode) {
        setAdCode(adCode);
    }

    public void loadAd(String adCode) {
        setAdCode(adCode);
    }
}
