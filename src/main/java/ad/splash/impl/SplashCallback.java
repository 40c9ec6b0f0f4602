package ad.splash.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.vivo.mobilead.splash.b;

import ad.union.RewardResult;

/**
 * Splash ad events. The splash ads report a ready or shown container and errors through the
 * default methods, which hand them on as the view and failure events.
 */
public interface SplashCallback {

    void onViewReady(@NonNull View adView);

    void onAdShow();

    void onAdFailed(@NonNull RewardResult result);

    void onAdSkip();

    void onAdTimeOver();

    void onAdClick();

    default void onAdReady(b container) {
        onViewReady(container);
    }

    default void onShow(b container) {
        onViewReady(container);
    }

    default void onError(RewardResult result) {
        onAdFailed(result);
    }
}
