package callbacks;

import app.config4.EventListener;

import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * Waits for the SDK login; then the main screen starts (tabs, foreground observer).
 */
public final class PermissionCallback implements EventListener {
    public final BaseMainActivity activity;
    private final boolean shownPrivacy;

    public PermissionCallback(BaseMainActivity activity, boolean shownPrivacy) {
        this.activity = activity;
        this.shownPrivacy = shownPrivacy;
    }

    @Override
    public void onStateChanged(boolean success) {
        activity.onMainPageReady(shownPrivacy, success);
    }

    @Override
    public void onNotify(String message) {
    }
}
