/*
 * Bridges ad callbacks for the newcomer check-in dialog. A response dismisses the dialog with the
 * success flag. Click, show and error events go to AdEventDispatcher with this listener as the
 * source.
 */
package ui.newcomer;

import app.ads.AdEventDispatcher;
import app.ads.AdListeners;

import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

/**
 * 新手签到：普通激励(广告)点击回调
 */
public final class NewcomerCheckinListener implements AdListeners.AdClickListener {
   /**
    * Dismissed on every onResponse call, so it must be non-null by then.
    */
   public final BaseNewcomerCheckinDialog dialog;

    public NewcomerCheckinListener(BaseNewcomerCheckinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean isSuccess) {
         dialog.dismiss(isSuccess);
    }

    @Override //广告点击
    public void onAdClicked() {
        AdEventDispatcher.onAdClickEvent(this);
    }

    @Override //广告展示
    public void onAdShow() {
        AdEventDispatcher.onAdShowEvent(this);
    }

    @Override //错误
    public void onError(int code, String errorMsg) {
        AdEventDispatcher.onAdErrorEvent(this, code, errorMsg);
    }
}
