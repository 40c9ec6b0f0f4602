/*
 * Process-wide singleton that hands out VivoPreference wrappers, creating one per file name and
 * caching it. A null or empty name falls back to the app's package name, so getPackagePrefs and
 * getPrefs("") share one cache entry, while getDefaultPrefs uses a fixed name.
 */
package prefs.vivo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

import core.CipherUtils;

public class VivoPrefsManager {
    private static final String DEFAULT_PACKAGE = "com.vivo.lib";
    private static VivoPrefsManager instance;
    /**
     * Keyed by the resolved file name; clearCache drops only the wrappers, not the stored data,
     * and later calls rebuild them.
     */
    private HashMap<String, VivoPreference> prefsCache = new HashMap<>();

    private VivoPrefsManager() {

    }

    public static synchronized VivoPrefsManager getInstance() {
        if (instance == null) {
            instance = new VivoPrefsManager();
        }
        return instance;
    }

    public VivoPreference getDefaultPrefs() {
        return getPrefs(DEFAULT_PACKAGE);
    }

    public void clearCache() {
        prefsCache.clear();
    }

    public VivoPreference getPrefs(String packageName) {
        String p = packageName;
        if (TextUtils.isEmpty(p)) {
            // CipherUtils.getContext must be non-null here and below, or this throws
            // NullPointerException.
            p = CipherUtils.getContext().getPackageName();
        }
        VivoPreference prefs = prefsCache.get(p);
        if (prefs == null) {
            SharedPreferences sharedPrefs = CipherUtils.getContext().getSharedPreferences(p,
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            VivoPreference vivoPrefs = new VivoPreference(sharedPrefs);
            prefsCache.put(p, vivoPrefs);
            return vivoPrefs;
        } else {
            return prefsCache.get(p);
        }
    }

    public VivoPreference getPackagePrefs() {
        return getPrefs(null);
    }

}
