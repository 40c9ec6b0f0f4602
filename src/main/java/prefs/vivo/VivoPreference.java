/*
 * Wraps one SharedPreferences file with typed getters and two write styles. The commit methods
 * write on the calling thread and return whether the write succeeded. The set methods use apply,
 * which updates memory at once and writes to disk in the background without reporting a result.
 * Removal follows the same split and skips the edit when the key is absent.
 */
package prefs.vivo;

import android.content.SharedPreferences;

public class VivoPreference {
    private SharedPreferences preferences;

    public VivoPreference(SharedPreferences preferences) {
        // Fails at construction, so no later call can reach a null store.
        if (preferences == null) {
            throw new RuntimeException("VivoPreference cannot create without SharedPreferences");
        }
        this.preferences = preferences;
    }

    /**
     * Each getter returns defvalue when the key is missing; a key stored under a different type
     * makes SharedPreferences throw ClassCastException.
     */
    public boolean getBoolean(String key, boolean defvalue) {
        return preferences.getBoolean(key, defvalue);
    }

    public String getString(String key, String defvalue) {
        return preferences.getString(key, defvalue);
    }

    public long getLong(String key, long defvalue) {
        return preferences.getLong(key, defvalue);
    }

    public int getInt(String key, int defvalue) {
        return preferences.getInt(key, defvalue);
    }

    public boolean commitBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit blocks until the write reaches disk and returns false if it fails.
        return editor.commit();
    }

    public boolean commitLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public boolean commitString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public boolean commitInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void removeKey(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        // When the key is absent, the editor created above is dropped without being applied.
        if (preferences.contains(key)) {
            editor.remove(key);
            editor.apply();
        }
    }

    public boolean commitRemove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        if (preferences.contains(key)) {
            editor.remove(key);
            return editor.commit();
        }
        // False here means the key was absent, the same value as a failed commit, so callers
        // cannot tell the two apart.
        return false;
    }

}
