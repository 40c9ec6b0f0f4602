package app.ad.expressview;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import ad.union.RewardResult;

/**
 * Events of an express ad: its view is ready, it failed, and the shown view's show, click and
 * dismiss.
 */
public interface AdEventCallback {

    void onAdReady(VivoNativeExpressView view);

    void onAdFailed(RewardResult error);

    void onShow(VivoNativeExpressView view);

    void onClick(VivoNativeExpressView view);

    void onDismiss(VivoNativeExpressView view);
}
