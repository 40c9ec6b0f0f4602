package app.system;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/**
 * Turns the body a game request carries into the text it is sent as: text stays as it is, maps
 * and lists become JSON, null becomes "".
 */
public final class KeyValueStore {
    private KeyValueStore() {
    }

    public static String bodyToString(Object body) {
        if (body == null) {
            return "";
        }
        if (body instanceof Map) {
            return new JSONObject((Map<?, ?>) body).toString();
        }
        if (body instanceof Collection) {
            return new JSONArray((Collection<?>) body).toString();
        }
        String text = body.toString();
        return TextUtils.isEmpty(text) ? "" : text;
    }
}
