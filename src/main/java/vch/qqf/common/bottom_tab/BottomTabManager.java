package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries a tab switch request (a tab url or name) to the home screen. A value put while no
 * observer is set is kept and delivered to the next observer.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer observer;
    private String pendingValue;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void observer(Observer observer) {
        this.observer = observer;
        if (observer != null && pendingValue != null) {
            String value = pendingValue;
            pendingValue = null;
            deliver(observer, value);
        }
    }

    public synchronized void putValue(String value) {
        if (observer == null) {
            pendingValue = value;
        } else {
            deliver(observer, value);
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }

    private void deliver(Observer target, String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onChanged(value);
        } else {
            mainHandler.post(() -> target.onChanged(value));
        }
    }

    public interface Observer {
        void onChanged(String content);
    }
}
