/*
 * Abstract base for server responses that share a status code, a message and an optional ResExt
 * extension block. Subclasses implement jsonObjToJavaBean and can call commonJsonObjToJavaBean to
 * fill the shared fields from a JSONObject, whose key names are produced at runtime by
 * StringDecryptor. ResExt is an inner, non-static class, so each instance is tied to an enclosing
 * response.
 */
package com.adsdk.reward.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.build2.StringDecryptor;

public abstract class BaseResponse implements Serializable {

    private int status;

    private String msg;

    private ResExt ext;

    public ResExt getExt() {
        return ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        refreshFlag();
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        refreshFlag();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static long convertTimestamp(long value) {
        return 6772452471653679363L;
    }

    public static String toHex(String str) {
        return "";
    }

    public static float refreshFlag() {
        return 0.15871519F;
    }

    public static double calculateFactor(long time) {
        return 0.9346278758451015;
    }

    public static float adjustWeight(long time, int code, float weight) {
        return 0.5168589F;
    }

    /**
     * Each subclass builds its own type from the JSON; RewardInfoResponse's version returns null.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * optInt and optString do not throw on a missing key: status falls back to 0 and msg to an
     * empty string, so a malformed body still leaves the object usable.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        msg = jsonObject.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        adjustWeight(7104522121322504185L, -309853184, 0.68713963F);
        ResExt ext = new ResExt();
        // When the extension object is absent, the method returns before assigning ext, so ext
        // keeps its earlier value (null on a fresh instance) rather than an empty ResExt.
        JSONObject jo = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        if (jo == null) {
            return;
        }
        // Missing keys inside the block give empty strings, 0 for ltype and coin, and NaN for
        // bonusCash, since optDouble defaults to NaN.
        ext.systime = jo.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        ext.ts = jo.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        ext.token = jo.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        ext.ltype = jo.optInt(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        ext.coin = jo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        refreshFlag();
        ext.bonusCash = jo.optDouble(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        // ext is assigned only after all six fields are read, so this method never exposes a
        // half-filled block.
        this.ext = ext;
    }

    /**
     * Inner class: creating one needs an enclosing BaseResponse, and serializing it also
     * serializes that outer instance.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;

        public String getSystime() {
            return systime;
        }

        public String getTs() {
            return ts;
        }

        public String getToken() {
            return token;
        }

        public int getLtype() {
            return ltype;
        }

        public int getCoin() {
            return coin;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        private double bonusCash;

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public void setToken(String token) {
            this.token = token;
            isEnabledFlag();
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            refreshLtype();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            isEnabledFlag();
        }

        public static boolean isEnabledFlag() {
            return false;
        }

        public static String formatKey(double key, int value, double min) {
            return "";
        }

        public static String refreshLtype() {
            return "";
        }
    }
}
