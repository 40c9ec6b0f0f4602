/*
 * Lazily opens one private SharedPreferences file and returns the same instance on every call,
 * guarded by double-checked locking on a volatile field.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class CachePrefs {
    private static final String PREF_NAME = "secure_appstore_cache";
    private static volatile SharedPreferences preferences;

    @NonNull
    public static SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            synchronized (CachePrefs.class) {
                if (preferences == null) {
                    // The context matters only on the first call; later calls return the stored
                    // instance even when given a different context.
                    preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return preferences;
    }
}
