/*
 * Reads typed values out of a JSONObject without throwing. The numeric getters fetch the value in
 * its string form through getString and parse it, falling back to a default. A blank key, a null
 * object, a missing key and a JSON null all count as absent. Absent gives null for objects,
 * arrays, strings and lists, FALSE for booleans and the default for numbers.
 */
package app.json.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static float getFloat(String str, JSONObject jSONObject) {
        // Float.MIN_VALUE is the smallest positive float, not the most negative, so a caller
        // testing for "no value" must compare against that exact value.
        return getFloat(str, jSONObject, Float.MIN_VALUE);
    }

    public static float getFloat(String str, JSONObject jSONObject, float f) {
        // Because the value goes through its string form, a JSON number 2 gives "2" and parses to
        // 2.0, while text such as "abc" gives the default.
        return parseFloatOr(getString(str, jSONObject), f);
    }

    public static int getInt(String str, JSONObject jSONObject) {
        return getInt(str, jSONObject, Integer.MIN_VALUE);
    }

    public static int getInt(String str, JSONObject jSONObject, int i) {
        // A fractional value such as 3.7 becomes the string "3.7", which Integer.parseInt rejects,
        // so the default comes back instead of 3.
        return parseIntOr(getString(str, jSONObject), i);
    }

    public static long getLong(String str, JSONObject jSONObject) {
        return getLong(str, jSONObject, Long.MIN_VALUE);
    }

    public static long getLong(String str, JSONObject jSONObject, long j) {
        return parseLongOr(getString(str, jSONObject), j);
    }

    public static List<String> getStringList(String str, JSONObject jSONObject) {
        if (!TextUtils.isEmpty(str) && jSONObject != null && !jSONObject.isNull(str)) {
            List<String> arrayList = new ArrayList<>();
            try {
                JSONArray jSONArray = jSONObject.getJSONArray(str);
                for (int i = 0; i < jSONArray.length(); i++) {
                    // getString converts non-string elements to text, so a number 5 lands in the
                    // list as "5".
                    arrayList.add(jSONArray.getString(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Items read before a failure are still returned
            return arrayList;
        }
        return null;
    }

    public static String getString(String str, JSONObject jSONObject) {
        if (!TextUtils.isEmpty(str) && jSONObject != null && !jSONObject.isNull(str)) {
            try {
                // Non-string values are converted to text, so a number or boolean stored here
                // still comes back as a string.
                return jSONObject.getString(str);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public static Boolean getBoolean(String str, JSONObject jSONObject) {
        if (!TextUtils.isEmpty(str) && jSONObject != null && !jSONObject.isNull(str)) {
            try {
                // A value that is neither a boolean nor convertible to one lands in the catch and
                // reads as false, the same result as an absent key.
                return jSONObject.getBoolean(str);
            } catch (JSONException e) {
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }

    public static JSONObject getJsonObject(String str, JSONObject jSONObject) {
        if (!TextUtils.isEmpty(str) && jSONObject != null && !jSONObject.isNull(str)) {
            try {
                return jSONObject.getJSONObject(str);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public static JSONArray getJsonArray(String str, JSONObject jSONObject) {
        if (!TextUtils.isEmpty(str) && jSONObject != null && !jSONObject.isNull(str)) {
            try {
                return jSONObject.getJSONArray(str);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    private static int parseIntOr(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            return i;
        }
        try {
            // Any parse failure, including a number outside the int range, returns the supplied
            // default.
            return Integer.parseInt(str);
        } catch (Exception e) {
            return i;
        }
    }

    private static long parseLongOr(String str, long j) {
        if (TextUtils.isEmpty(str)) {
            return j;
        }
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return j;
        }
    }

    private static float parseFloatOr(String str, float f) {
        if (TextUtils.isEmpty(str)) {
            return f;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return f;
        }
    }
}
