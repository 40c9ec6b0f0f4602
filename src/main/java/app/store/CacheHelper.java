/*
 * Opens the cache through CacheStore with the application context, optionally using
 * caller-supplied SharedPreferences; getCache passes null for them.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheHelper {
    public static String getCache(Context context) {
        return getCacheWithPrefs(context, null);
    }

    public static String getCacheWithPrefs(Context context, SharedPreferences prefs) {
        // The application context is always passed on, whichever context the caller supplied.
        return CacheStore.open(context.getApplicationContext(), prefs);
    }
}
