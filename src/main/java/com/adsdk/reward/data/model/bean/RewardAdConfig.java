/*
 * Carries the configuration of a reward ad: account info, an ad config (time, code, type), a text
 * block and an icon URL, each in its own nested JSON object and built by jsonToObject. The parser
 * visits the four sections in a fixed order. It creates a new nested instance only when the
 * section is a JSON object, and it sets each nested field only when its key is present. A section
 * missing from the input leaves the matching field unchanged, which is null on a fresh instance,
 * so callers must null-check before reading nested values.
 */
package com.adsdk.reward.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.build2.StringDecryptor;

public class RewardAdConfig implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public Icon icon;
    public TextInfo textInfo;

    /**
     * 解析json
     *
     * @param jsonObject json
     */
    public void jsonToObject(JSONObject jsonObject) {
        // Keys come from StringDecryptor.decrypt at every lookup. A null jsonObject fails here
        // with NullPointerException.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // alwaysTrue returns true whatever its input, and its result is not used, so this call
            // gates nothing.
            alwaysTrue(0.4536453257106927, "", 0.13008505F, "");
            JSONObject accountInfoObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (accountInfoObject != null) {
                // A fresh AccountInfo is made per parse, so an account object without the visible
                // key leaves visible at 0.
                accountInfo = new AccountInfo();
                if (accountInfoObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedLong(-835148580443847998L);
                    // optInt yields 0 for a value that cannot be read as a number, the same as an
                    // explicit 0.
                    accountInfo.visible = accountInfoObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (accountInfoObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountInfoObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        alwaysTrue(0.9329262921531557, "", 0.20466137F, "");
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (adConfigObject != null) {
                // This AdConfig2 is RewardAdConfig's own nested class, not AdInfo.AdConfig2, even
                // though the fields match.
                adConfig = new AdConfig2();
                if (adConfigObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfigObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedLong(-433871134551608378L);
                    adConfig.adCode = adConfigObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfigObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfigObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedLong(-3761507715904425268L);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject textInfoObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (textInfoObject != null) {
                // TextInfo starts with preDesc and unit set to empty strings, so a text object
                // missing those keys still leaves them non-null. number stays 0.
                textInfo = new TextInfo();
                alwaysTrue(0.3615941382015384, "", 0.16719359F, "");
                if (textInfoObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = textInfoObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (textInfoObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedLong(-9060582846574092873L);
                    // optInt truncates a fractional value, so 12.9 is stored as 12.
                    textInfo.number = textInfoObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (textInfoObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textInfoObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            fixedLong(-7596403613936727015L);
            // An Icon is created only when the nested object has the URL key. Otherwise icon keeps
            // its earlier value.
            if (iconObject != null && iconObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        fixedLong(-7254553205981603637L);
    }

    /**
     * Returns a constant regardless of its argument, and every call in jsonToObject discards it.
     */
    public static long fixedLong(long value) {
        return 2654064611557241001L;
    }

    public static boolean alwaysTrue(double d, String s, float f, String s1) {
        return true;
    }

    public static class AccountInfo implements Serializable {

        public int visible;
        public String accountDesc;

        public static float fixedFloat(long l, double d) {
            return 0.13561642F;
        }

        public static String emptyString(double d, float f, String s, boolean z) {
            return "";
        }
    }

    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int time;
        public int adType;

        public static long fixedLong(double d, long l, float f) {
            return -1560239880187811639L;
        }

        public static long fixedLongForInt(int i) {
            return 3504682814303125425L;
        }

        public static boolean alwaysTrue(long l, long l1, boolean z) {
            return true;
        }

        public static int fixedInt(int i) {
            return -1162414864;
        }

        public static double fixedDouble(double d, String s) {
            return 0.1825897832337393;
        }
    }

    public static class TextInfo implements Serializable {
        /**
         * The empty-string defaults mean readers need no null check for preDesc and unit, unlike
         * the string fields of the other beans here.
         */
        public String preDesc = "";
        public int number;
        public String unit = "";

        /**
         * The only call in the constructor returns a value that is discarded, so construction sets
         * just the field defaults.
         */
        public TextInfo() {
            fixedLong(114032187, "", 1197318104, "");
        }

        public static long fixedLong(int i, String s, int i1, String s1) {
            return -938787370939990201L;
        }

        public static int fixedInt(double d) {
            return -1671518318;
        }

        public static double fixedDouble(float f, boolean z, String s) {
            return 0.5762771905703977;
        }

        public static String emptyString(double d) {
            return "";
        }

        public static float fixedFloat(float f, double d, String s) {
            return 0.75358534F;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static boolean alwaysFalse() {
            return false;
        }

        public static double fixedDouble(int i, long l, boolean z) {
            return 0.9325373341089566;
        }

        public static int fixedInt(int i) {
            return 219138772;
        }

        public static String emptyString(boolean z, double d) {
            return "";
        }

        public static int fixedIntForFlag(boolean z, double d) {
            return 1353186014;
        }
    }
}
