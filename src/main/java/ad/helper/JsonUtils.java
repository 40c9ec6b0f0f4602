/*
 * Writes a string value into a JSONObject, doing nothing for a null object and swallowing any
 * exception that put raises.
 */
package ad.helper;

import org.json.JSONObject;

public class JsonUtils {

    public static void putSafely(JSONObject object, String key, String value) {
        try {
            if (object == null) {
                return;
            }
            // JSONObject.put throws JSONException for a null key, and that case is silently
            // dropped here.
            object.put(key, value);
        } catch (Exception e) {
            // no-op
        }
    }
}
