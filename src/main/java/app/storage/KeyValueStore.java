package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The process-wide key-value store ThrottledLoader opens before a refresh.
 */
public class KeyValueStore {
    private static final KeyValueStore INSTANCE = new KeyValueStore();
    private SharedPreferences prefs;

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    /** Opens the store once; later calls keep it. */
    public synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
        }
    }

    /** The stored text, or "" before init or when unset. */
    public String getString(String key) {
        return prefs == null ? "" : prefs.getString(key, "");
    }
}
