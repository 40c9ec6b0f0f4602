package app.log;

import android.util.Log;

import app.throttle.ThrottledLoader;

/**
 * Logs ThrottledLoader's failures and hands refreshed data to its callback.
 */
public class LogUtils {
    private static ThrottledLoader.LoadCallback callback;

    public static void setCallback(ThrottledLoader.LoadCallback loadCallback) {
        callback = loadCallback;
    }

    public static void logError(Throwable e) {
        Log.e("ThrottledLoader", "refresh failed", e);
    }

    public static void onResult(String json) {
        if (callback != null) {
            callback.onResult(json);
        }
    }
}
