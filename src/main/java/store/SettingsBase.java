package store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The account settings kept in the "settings_store" preferences: app key, user, tokens, and the
 * current, last and default account records (stored under the prefixes "current_", "last_" and
 * "default_").
 */
public class SettingsBase {
    private static final String PREFS_NAME = "settings_store";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getAppKey(Context context) {
        return prefs(context).getString("app_key", "");
    }

    public static String getAccessToken(Context context) {
        return prefs(context).getString("current_access_token", "");
    }

    public static void clearCache(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static String getUserId(Context context) {
        return prefs(context).getString("current_user_id", "");
    }

    public static String getUserName(Context context) {
        return prefs(context).getString("user_name", "");
    }

    public static String getSessionToken(Context context) {
        return prefs(context).getString("session_token", "");
    }

    /** Enabled once an app key is stored. */
    public static boolean isEnabled(Context context) throws Exception {
        return !TextUtils.isEmpty(getAppKey(context));
    }

    public static AccountRecord loadCurrentRecord(Context context) {
        return loadRecord(context, "current_");
    }

    public static AccountRecord loadLastRecord(Context context) {
        return loadRecord(context, "last_");
    }

    public static AccountRecord loadDefaultRecord(Context context) {
        return loadRecord(context, "default_");
    }

    /** Null when no token is stored under the prefix. */
    private static AccountRecord loadRecord(Context context, String prefix) {
        SharedPreferences sp = prefs(context);
        String token = sp.getString(prefix + "access_token", "");
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        return new AccountRecord(token, sp.getString(prefix + "user_id", ""), sp.getLong(prefix + "expire_time", 0L));
    }
}
