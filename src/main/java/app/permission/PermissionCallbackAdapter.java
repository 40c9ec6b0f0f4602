/*
 * Adapts an EventListener so that a state change turns background splash on or off for the stored
 * Application through the SplashManager. onNotify passes the code and this adapter to
 * Utils2.notifyListener. Both references are final and set once in the constructor.
 */
package app.permission;

import android.app.Application;

import app.privacy.ui.SplashManager;

import app.config4.EventListener;
import app.config4.Utils2;

public final class PermissionCallbackAdapter implements EventListener {
    public final SplashManager splashManager;
    public final Application application;

    public PermissionCallbackAdapter(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public final void onStateChanged(boolean granted) {
        // The granted flag goes straight through as the enable switch, so false disables
        // background splash for this application.
        this.splashManager.enableBackgroundSplash(this.application, granted);
    }

    @Override
    public void onNotify(String code) {
        Utils2.notifyListener(this, code);
    }
}
