package app.ads8;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes for keys, and the device fields sent with reports.
 */
public class DeviceInfo {

    /** The lower-case hex MD5 of the text, or "" for null. */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Adds the device's brand, model and system version to the report (a new one when null). */
    public static String collectInfoFallback(JSONObject json) {
        JSONObject target = json == null ? new JSONObject() : json;
        try {
            target.put("brand", Build.BRAND);
            target.put("model", Build.MODEL);
            target.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException ignored) {
        }
        return target.toString();
    }
}
