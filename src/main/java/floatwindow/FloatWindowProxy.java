package floatwindow;

import app.config4.EventListener;
import app.config4.Utils2;

public final class FloatWindowProxy implements EventListener {

    public final FloatWindowManager manager;
    public final FloatListener listener;

    public FloatWindowProxy(FloatWindowManager manager, FloatListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(boolean isShow) {
        manager.setFeedbackVisible(listener, isShow);
    }

    @Override
    public void onNotify(String eventData) {
        Utils2.notifyListener(this, eventData);
    }
}
