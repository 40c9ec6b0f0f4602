package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import ads.feed.binding.FeedAdListenerAdapter;
import ads.nativeview.NativeFeedAdView;

import app.ads.AdListeners;

/**
 * The self-rendered feed ad view of the newcomer dialogs: the ad layer's NativeFeedAdView under the
 * names those dialogs call.
 */
public class PubNativeFeedAdView extends NativeFeedAdView {

    public PubNativeFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.AdInteractionListener listener) {
        setListener(new FeedAdListenerAdapter() {
            @Override
            public void onAdShow() {
                listener.onAdShow(null);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void load() {
        loadAd();
    }
}
