/*
 * Forwards EventListener events to UserSettingFragment: onStateChanged redraws its header with the
 * isManager flag, and onNotify passes the event type to Utils2.notifyListener.
 */
package user.setting;

import app.config4.EventListener;
import app.config4.Utils2;

public final class UserSettingCallback implements EventListener {
    public final UserSettingFragment fragment;

    public UserSettingCallback(UserSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(boolean isManager) {
        fragment.updateHeader(isManager);
    }

    @Override
    public void onNotify(String eventType) {
        Utils2.notifyListener(this, eventType);
    }
}
