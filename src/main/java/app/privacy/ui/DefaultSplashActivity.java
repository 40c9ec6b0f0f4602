/*
 * Default splash screen, used when the configuration names no other activity. It locks the screen
 * to portrait and, once login succeeds, calls the base class's startLoading(true).
 */
package app.privacy.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.SplashActivityBase;

import annotations.AnnotationMarker;

public class DefaultSplashActivity extends SplashActivityBase {
    @Override
    public void onCreate(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderLSF(8212666642322245286L, "epvl", 0.76208335F);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoginSuccess() {
        // Loading is started only from the login-success callback. onPostLoad and
        // onLoginStateChanged do nothing here, so neither of them starts loading.
        startLoading(true);
        placeholderLSF(2088748771438075832L, "sdvik", 0.41784126F);
    }

    @Override
    public void onPostLoad() {
    }

    @Override
    public void onLoginStateChanged(boolean success) {

    }

    public static long placeholderLSF(long l, String s, float f) {
        return -8526605488262571073L;
    }
}
