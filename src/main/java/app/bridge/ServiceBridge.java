/*
 * Adapts an EventListener callback to a splash screen. A state change is forwarded as a login
 * result to the SplashActivityBase given at construction. onNotify hands the message and this
 * bridge to Utils2.notifyListener.
 */
package app.bridge;

import app.splash.SplashActivityBase;

import app.config4.EventListener;
import app.config4.Utils2;

public final class ServiceBridge implements EventListener {
    public final SplashActivityBase delegate;

    public ServiceBridge(SplashActivityBase target) {
        this.delegate = target;
    }

    @Override
    public final void onStateChanged(boolean result) {
        // The boolean is passed through unchanged, so true and false map directly onto the login
        // outcome.
        this.delegate.onLoginResult(result);
    }

    @Override
    public void onNotify(String message) {
        Utils2.notifyListener(this, message);
    }
}
