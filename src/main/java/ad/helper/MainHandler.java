/*
 * Runs Runnables on the Android main thread through one lazily created singleton Handler bound to
 * the main Looper. Calls made on the main thread run the Runnable synchronously instead of posting
 * it.
 */
package ad.helper;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static final String TAG = "MainHandlerManager";

    private static volatile MainHandler instance = null;

    private MainHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }

    private Handler handler = null;

    /**
     * 切换到主线程
     */
    public void post2(Runnable r) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            getHandler().post(r);
        }
    }

    /**
     * 切换到主线程
     */
    public void postDelayed2(Runnable r, long delay) {
        // On the main thread the delay is ignored and the Runnable runs immediately; only calls
        // from other threads are delayed.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            getHandler().postDelayed(r, delay);
        }
    }

    public Handler getHandler() {
        // The constructor already creates the handler, so this branch only creates a new one if
        // the field is null.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
