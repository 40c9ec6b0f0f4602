package listener;

import app.config4.EventListener;
import app.config4.Utils2;

import plib.core.common_main.application.BaseApplication;

/**
 * The application's login callback: the SDK and login start only after privacy consent, so a
 * success hands on to the consent setup; a failure is only recorded.
 */
public final class ContextCallback implements EventListener {
    public final BaseApplication application;

    public ContextCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onStateChanged(boolean success) {
        application.setPrivacyConsent(success);
    }

    @Override
    public void onNotify(String message) {
        Utils2.notifyListener(this, message);
    }
}
