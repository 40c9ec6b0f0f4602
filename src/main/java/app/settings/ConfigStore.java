/*
 * Exposes stored app settings (app key, tokens, user id and name, enabled flag, cache clearing) as
 * static calls that delegate to SettingsBase. The three account getters wrap the matching stored
 * record in an AccountInfo and return null when no record exists.
 */
package app.settings;

import android.content.Context;

import store.SettingsBase;

public class ConfigStore extends SettingsBase {

    public static String getAppKey(Context context) {
        return SettingsBase.getAppKey(context);
    }

    public static String getAccessToken(Context context) {
        return SettingsBase.getAccessToken(context);
    }

    public static void clearCache(Context context) {
        SettingsBase.clearCache(context);
    }

    public static String getUserId(Context context) {
        return SettingsBase.getUserId(context);
    }

    public static String getUserName(Context context) {
        return SettingsBase.getUserName(context);
    }

    /**
     * Synchronized on ConfigStore.class, as is getSessionToken, so these two never run at the same
     * time; the other getters take no lock.
     */
    public static synchronized AccountInfo getCurrentAccount(Context context) {
        return AccountInfo.copyFrom(SettingsBase.loadCurrentRecord(context));
    }

    public synchronized static String getSessionToken(Context context) {
        return SettingsBase.getSessionToken(context);
    }

    public static AccountInfo getLastAccount(Context context) {
        return AccountInfo.copyFrom(SettingsBase.loadLastRecord(context));
    }

    /**
     * Any exception from SettingsBase reaches the caller.
     */
    public static boolean isEnabled(Context context) throws Exception {
        return SettingsBase.isEnabled(context);
    }

    public static AccountInfo getDefaultAccount(Context context) {
        return AccountInfo.copyFrom(SettingsBase.loadDefaultRecord(context));
    }
}
