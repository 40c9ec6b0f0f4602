package callbacks;

import app.ads.AdEventDispatcher;
import app.ads.AdListeners;

/**
 * The splash2 fallback interaction ad's listener: its result goes to the splash listener that
 * queued it.
 */
public final class Splash2InteractionListener implements AdListeners.AdClickListener {
    public final SplashStatusListener owner;

    public Splash2InteractionListener(SplashStatusListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.onAdShowEvent(this);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.onAdClickEvent(this);
    }

    @Override
    public void onError(int errorCode, String msg) {
        AdEventDispatcher.onAdErrorEvent(this, errorCode, msg);
    }

    @Override
    public void onResponse(boolean success) {
        owner.onStatus(success);
    }
}
