package app.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A config API whose answers are kept across starts (in MMKV), one entry per key.
 */
public class CachedApi {

    /** The stored answer, or null when none is stored or it no longer parses. */
    protected JSONObject readCache(String key) {
        String text = MMKV.defaultMMKV().decodeString(key, null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    protected void saveCache(String key, JSONObject value) {
        MMKV.defaultMMKV().encode(key, value.toString());
    }
}
