// Stand-in for the native feed ad view of the ad SDK layer (no ad network here): it loads no ad
// and reports that to its listener as an error, so the screens that host it go on as without a fill.
package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.AdListeners;

public class PubNativeFeedAdView extends FrameLayout {
    private AdListeners.AdInteractionListener listener;

    public PubNativeFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.AdInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onError(-1, "no native feed ad");
        }
    }
}
