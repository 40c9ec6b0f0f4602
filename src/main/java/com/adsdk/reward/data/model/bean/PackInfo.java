/*
 * Describes a pack screen with a title, three text lines, an ad code, an optional top button and
 * an optional close button, filled from JSON by jsonToObject. Each key is read only when present.
 * A second call on the same instance therefore keeps any top-level string the new JSON omits,
 * while a button section that is present is rebuilt from scratch. fromUrl is not assigned by the
 * parser and holds whatever the caller sets.
 */
package com.adsdk.reward.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.build2.StringDecryptor;

public class PackInfo implements Serializable {
    public String adCode;
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public String fromUrl;

    public void jsonToObject(JSONObject jsonObject) {
        // A null argument throws NullPointerException at this first has call. Keys come from
        // StringDecryptor.decrypt on every lookup.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // optString returns the value's string form, so a numeric JSON value such as 3 is
            // stored as "3".
            title = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The return value is discarded, so the call affects no field.
        emptyString();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyStringFor(1806495410, 7845819167444673550L, true);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyString();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            text3 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyString();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyString();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // A key whose value is not an object gives null here, and topButtonInfo then keeps its
            // earlier value.
            JSONObject topButtonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // A new instance is made on each parse, so button fields absent from this JSON
                // reset to null or 0 rather than carrying over.
                topButtonInfo = new TopButtonInfo();
                emptyStringFor(-1297444674, 7763442317188764643L, false);
                if (topButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyString();
                    topButtonInfo.text = topButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // optInt turns an unreadable value into 0, which cannot be told apart from an
                    // explicit 0 in the JSON.
                    topButtonInfo.able = topButtonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                emptyString();
                if (topButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyStringFor(142344835, -3824349127723465387L, false);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // As with the top button, a non-object value gives null and closeButton is left as it
            // was.
            JSONObject closeObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (closeObject != null) {
                // A fresh CloseButton means that a close object missing the time key yields time
                // 0, not a previous value.
                closeButton = new CloseButton();
                emptyStringFor(-1225287096, 6384180078820041669L, false);
                if (closeObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyString();
                    // optInt truncates a fractional value, so 2.7 is stored as 2.
                    closeButton.time = closeObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Returns an empty string whatever its arguments, and every call in jsonToObject ignores the
     * result.
     */
    public static String emptyStringFor(int i, long l, boolean z) {
        return "";
    }

    /**
     * Holds the top button's payload, label and two int flags. The parser fills each one only when
     * its key exists.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static long fixedLong(long l, float f) {
            return 6103201084949003693L;
        }

        public static long fixedLongForFlags(int i, boolean z, boolean z1) {
            return -6919433678936093881L;
        }

        public static String emptyString(float f) {
            return "";
        }

        public static int fixedInt(int i, long l) {
            return 342699974;
        }
    }

    /**
     * Holds the close button's visibility flag, time and payload string. Each is set only when the
     * close section has the matching key.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static String emptyString() {
            return "";
        }

        public static float fixedFloat(double d, String s, String s1) {
            return 0.21667194F;
        }

        public static int fixedInt(long l, String s, int i) {
            return 1650948290;
        }

        public static double fixedDouble(int i, float f, double d, String s) {
            return 0.9064610537226405;
        }
    }
}
