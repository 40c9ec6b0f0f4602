/*
 * Limits how often CipherUtils.refresh runs by using a static timestamp in whole seconds of device
 * uptime. It also forwards a JSON result callback to LogUtils.
 */
package app.throttle;

import android.content.Context;
import android.os.SystemClock;

import app.log.LogUtils;

import app.storage.KeyValueStore;

import app.cipher.CipherUtils;

public class ThrottledLoader {

    /**
     * Starts at 0, so while uptime is under 600 s every call is refused. At uptime 700 s a refresh
     * runs, and calls before 1300 s return false.
     */
    public static long lastRequestTime;
    static final long MIN_INTERVAL_SECONDS = 600;

    // Refreshes at most once per MIN_INTERVAL_SECONDS of device uptime.
    public static boolean tryRefresh(Context context) {
        try {
            KeyValueStore.getInstance().init(context);

            long nowSeconds = SystemClock.elapsedRealtime() / 1000L;
            if (nowSeconds - lastRequestTime < MIN_INTERVAL_SECONDS) {
                return false;
            }
            // Stored before refresh, so a refresh that throws still blocks retries for the full
            // interval.
            lastRequestTime = nowSeconds;
            CipherUtils.refresh(context);
            return true;
        } catch (Exception e) {
            LogUtils.logError(e);
            return false;
        }
    }

    public static void setCallback(LoadCallback callback) {
        LogUtils.setCallback(callback);
    }

    public interface LoadCallback {
        void onResult(String json);
    }
}
