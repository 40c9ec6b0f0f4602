package app.launch;

import app.config4.EventListener;
import app.sdk.core.BaseHomeActivity;

/**
 * Waits for the SDK login; then the home pager loads its modules.
 */
public final class LaunchListener implements EventListener {
    public final BaseHomeActivity activity;

    public LaunchListener(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean success) {
        activity.setPagerListener(success);
    }

    @Override
    public void onNotify(String message) {
    }
}
