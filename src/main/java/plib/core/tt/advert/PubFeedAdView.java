// Stand-in for the feed ad view of the ad SDK layer (no ad network here): it loads no ad and
// reports that to its listener as an error, so the screens that host it go on as without a fill.
package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.AdListeners;

public class PubFeedAdView extends FrameLayout {
    private AdListeners.AdErrorListener listener;

    public PubFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.AdErrorListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onError(-1, "no feed ad");
        }
    }

    public void show() {
        load();
    }

    public void loadFeed(String scene) {
        load();
    }

    public void loadAd(String adCode) {
        load();
    }

    public void refresh() {
        load();
    }
}
