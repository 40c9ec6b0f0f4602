package loader;

import app.ads.AdEventDispatcher;
import app.ads.AdListeners;

import plib.core.newcomer.ui.NewcomerRewardDialog;

/**
 * 新手红包：关闭插屏广告回调
 */
public final class AdLoader implements AdListeners.AdClickListener {
    public final NewcomerRewardDialog dialog;

    public AdLoader(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The close ad's result ends the newcomer flow and closes the dialog.
     */
    @Override
    public void onResponse(boolean isSuccess) {
        dialog.dismiss(isSuccess);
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
    public void onError(int code, String errorMsg) {
        AdEventDispatcher.onAdErrorEvent(this, code, errorMsg);
    }
}
