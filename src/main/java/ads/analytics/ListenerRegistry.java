package ads.analytics;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands a result from one screen to the listener another screen registered under a key, such as
 * the pop window's answer to the caller that opened it.
 */
public class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    private final Map<String, ResultCallback> listeners = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, ResultCallback callback) {
        if (key != null && callback != null) {
            listeners.put(key, callback);
        }
    }

    public void unregister(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    public void notifyListener(String key, String result) {
        ResultCallback callback = key == null ? null : listeners.get(key);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /** Tells the listener on the main thread after the current work, e.g. once a screen closed. */
    public void notifyListenerLater(final String key, final String result) {
        handler.post(() -> notifyListener(key, result));
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    /** The same callback under the name the web pages use. */
    public interface Callback2 extends ResultCallback {
    }
}
