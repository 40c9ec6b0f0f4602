package app.store;

import android.content.Context;
import android.content.SharedPreferences;

/** The store's cached text: kept in the given prefs, or in CachePrefs' file when none is given. */
public class CacheStore {
    static final String KEY_CACHE = "cache";

    public static String open(Context context, SharedPreferences prefs) {
        SharedPreferences store = prefs != null ? prefs : CachePrefs.getPreferences(context);
        return store.getString(KEY_CACHE, null);
    }
}
