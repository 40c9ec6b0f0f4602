/*
 * Callbacks IconAd raises for readiness, display, clicks and user closes, plus an error hook.
 */
package app.ad.icon;

import androidx.annotation.NonNull;

import union.AdErrorInfo;

public interface IconAdListener {
    void onAdClick();

    void onAdClose();

    void onAdError(@NonNull AdErrorInfo errorInfo);

    void onAdReady();

    void onAdShow();
}
