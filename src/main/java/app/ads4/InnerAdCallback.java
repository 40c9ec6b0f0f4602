/*
 * Does the same forwarding as AdCallback but is bound to an EgretGameActivity$1 owner: click, show
 * and error events go to AdEventDispatcher with this listener as the source, and onResponse goes
 * to the owner's onLoginStateChanged.
 */
package app.ads4;

import pub.core.egret.ui.main.EgretGameActivity$1;

import app.ads.AdEventDispatcher;
import app.ads.AdListeners;

public final class InnerAdCallback implements AdListeners.AdClickListener {
    /**
     * Final owner that receives every onResponse result.
     */
    public final EgretGameActivity$1 activity;

    public InnerAdCallback(EgretGameActivity$1 owner) {
        super();
        this.activity = owner;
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
