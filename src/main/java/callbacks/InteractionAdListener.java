package callbacks;

import app.ads.AdEventDispatcher;
import app.ads.AdListeners;

import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The after-splash interaction ad's listener: its result releases the main screen's start-task
 * queue.
 */
public final class InteractionAdListener implements AdListeners.AdClickListener {
    public final BaseMainActivity activity;

    public InteractionAdListener(BaseMainActivity activity) {
        this.activity = activity;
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
        activity.onSplashAdClosed(success);
    }
}
