/*
 * Shared EventListener that forwards state changes to LoginSdkManager's debug switch and passes
 * notify events on to Utils2.notifyListener.
 */
package app.config4;

import app.client.core.sdk.LoginSdkManager;

public final class DefaultListener implements EventListener {
    public static final DefaultListener instance = new DefaultListener();

    @Override
    public final void onStateChanged(boolean enabled) {
        LoginSdkManager.setDebugEnabled(enabled);
    }

    @Override
    public void onNotify(String event) {
        Utils2.notifyListener(this, event);
    }
}
