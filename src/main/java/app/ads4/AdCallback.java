/*
 * Forwards ad click, show and error callbacks to AdEventDispatcher, passing this listener as the
 * event source, and hands each onResponse result to the held activity's onLoginStateChanged.
 */
package app.ads4;

import pub.core.egret.ui.main.EgretGameActivity;

import app.ads.AdEventDispatcher;
import app.ads.AdListeners;

public final class AdCallback implements AdListeners.AdClickListener {
    /**
     * Set once by the constructor and used only by onResponse.
     */
    public final EgretGameActivity activity;

    public AdCallback(EgretGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.onAdClickEvent(this);
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.onAdShowEvent(this);
    }

    @Override
    public void onError(int errorCode, String msg) {
        AdEventDispatcher.onAdErrorEvent(this, errorCode, msg);
    }

    @Override
    public final void onResponse(boolean success) {
        activity.onLoginStateChanged(success);
    }
}
