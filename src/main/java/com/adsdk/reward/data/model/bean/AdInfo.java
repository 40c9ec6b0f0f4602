/*
 * Holds the display data for one ad: two text fields, an optional icon URL and an optional nested
 * config of time, code and type, all filled from a JSONObject by jsonToObject. The parser reads
 * each key only when it is present, so an absent key leaves its field at its current value, which
 * is null or 0 on a fresh instance. The nested AdConfig2 and Icon are separate from the like-named
 * classes in RewardAdConfig and cannot be swapped for them.
 */
package com.adsdk.reward.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.build2.StringDecryptor;

public class AdInfo implements Serializable {
    public String text1;
    public String text2;
    public Icon icon;
    public AdConfig2 adConfig;

    /**
     * 解析json
     *
     * @param jsonObject json
     */
    public void jsonToObject(JSONObject jsonObject) {
        // Each key comes from StringDecryptor.decrypt at every lookup. A null jsonObject throws
        // NullPointerException here, before any field is assigned.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        }
        // The returned constant is discarded, so this call changes no field.
        fixedInt(-7563165741552383298L, 0.5011189722871561, "");
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // optJSONObject yields null when the value is not a JSON object, and in that case
            // adConfig is left untouched rather than replaced.
            JSONObject adConfigObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            fixedInt(-1058709706525017525L, 0.7728709920196849, "");
            if (adConfigObject != null) {
                // A fresh AdConfig2 replaces any earlier one. Config fields missing from this JSON
                // therefore fall back to null or 0 instead of keeping values from a previous
                // parse.
                adConfig = new AdConfig2();
                if (adConfigObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // optInt gives 0 when the value cannot be read as a number, such as a
                    // non-numeric string, so that case looks the same as an explicit 0.
                    adConfig.time = adConfigObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                }
                fixedDouble(false, "", 0.6102846333985094);
                if (adConfigObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adConfigObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfigObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedDouble(true, "", 0.42506741065689246);
                    adConfig.adType = adConfigObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fixedDouble(false, "", 0.047293226648731146);
            JSONObject iconObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // An Icon is created only when the nested object carries the URL key. An icon object
            // without that key leaves icon as it was.
            if (iconObject != null && iconObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new AdInfo.Icon();
                icon.iconUrl = iconObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        fixedLong(false, 0.5673872F);
    }

    /**
     * Returns the same constant whatever its arguments, and jsonToObject ignores the result.
     */
    public static int fixedInt(long l, double d, String s) {
        return -564388767;
    }

    public static double fixedDouble(boolean z, String s, double d) {
        return 0.9910339125122274;
    }

    public static double fixedDoubleForLong(double d, float f, long l) {
        return 0.34727953667172073;
    }

    public static long fixedLong(boolean z, float f) {
        return -6917321223253079187L;
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static float fixedFloat(float f, long l, double d, double d1) {
            return 0.5837812F;
        }

        public static float fixedFloatForFlag(long l, boolean z) {
            return 0.94025606F;
        }

        public static long fixedLong() {
            return -7946724828524534234L;
        }

        public static double fixedDouble(boolean z, int i, boolean z1) {
            return 0.1429109982572685;
        }

        public static double fixedDoubleForLong(long l, boolean z, float f, float f1) {
            return 0.008575354877187191;
        }
    }

    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int time;
        public int adType;

        public static String emptyString(long l) {
            return "";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static int fixedInt(int i) {
            return -1171671868;
        }

        public static int fixedIntForFloats(float f, int i, float f1) {
            return 928942501;
        }
    }
}
