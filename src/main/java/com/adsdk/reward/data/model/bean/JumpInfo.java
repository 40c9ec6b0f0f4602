/*
 * Describes a jump page and its buttons. jsonToObject fills it from a JSON object, and the class
 * is Serializable so the whole graph can be stored or passed at once. jsonToObject reads the
 * top-level scalars first, then six optional nested objects, each turned into a fresh instance of
 * one of the nested classes. Every key is guarded by a has() check, so absent keys leave the
 * current value untouched. Calling jsonToObject again on the same instance merges the new object
 * over the old state rather than resetting it.
 */
package com.adsdk.reward.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.build2.StringDecryptor;

/**
 * Int flags here use 0 when their key never appeared, and reference fields stay null until
 * jsonToObject assigns them.
 */
public class JumpInfo implements Serializable {

    public String iconUrl;

    public int noIntercept;  //0否 1是

    public String fromUrl;//跳转页面url

    public String title;//标题

    /**
     * Starts at 0, so a payload without this key is treated as having no reward effect.
     */
    public int hasReward = 0;//是否有金币计算影响标志 1是 0否

    public String desc;//左边文字

    public String rewardUnit;//提现单位

    /**
     * Kept as a String, exactly as optString returned it, so any arithmetic on it must parse it
     * first.
     */
    public String rewardCount;//可提现金额

    public String adCode;//广告位id

    public String channel;//渠道

    public String taskId;//任务id

    public String actionId;//计费点

    public int adType;//广告类型

    public String coinDesc;//固定展示在右侧的描述

    public int noCache;//是否不要做缓存 0否 1是

    /**
     * Null until jsonToObject sees a matching key whose value is a JSON object; the same holds for
     * the five nested-object fields below.
     */
    public BounceAdInfo bounceAdInfo;

    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;

    public TopCloseButton topCloseButton;

    public ExtraButton extraButton;

    public BottomButtonInfo bottomButtonInfo;

    /**
     * Sets noIntercept to 0 explicitly; the other int fields rely on Java's default 0 or their
     * initializer.
     */
    public JumpInfo() {
        JumpInfo.sampleFloat("", 546369922);
        noIntercept = 0;
    }

    /**
     * A non-static inner class: each instance holds a reference to the JumpInfo that created it,
     * so serializing it also serializes that enclosing object, and it can only be built from a
     * JumpInfo instance, as jsonToObject does.
     */
    public class BottomButtonInfo implements Serializable{
        public String text;
        public String data;//跳转地址
        public int hasTimer;//按钮是否加计时
        public int time;//计时时间
        public String text1;
        public String text2;

        public static double computeOffset(int first, int second, int third, double factor) {
            return 0.6864218653288497;
        }

        public static String defaultText() {
            return "";
        }

        public static long estimateDuration(double base, long span, boolean flag, double extra) {
            return -9159966192545302250L;
        }}

    /**
     * Static, so unlike BottomButtonInfo and BounceAdInfo it carries no link to an enclosing
     * JumpInfo and serializes on its own.
     */
    public static class ExtraButton implements Serializable{
        public String data;
        public String text;

        public static boolean isAvailable(String key, long span, boolean flag) {
            return true;
        }

        public static int codeFor(float first, double second, float third, String key) {
            return 1424496506;
        }}

    public static class TopCloseButton implements Serializable{
        public int time;//倒计时时间
        public String data;//点击后的回调

        public static void resetTimer(long span) {
        }

        public static boolean isDismissible() {
            return true;
        }

        public static float fadeFactor(long span) {
            return 0.97648543f;
        }}

    public static class CloseButton implements Serializable{
        public int visible;//绑定动作是否可见
        public int time;//倒计时时间
        public String data;//下次关闭的文案

        public static double blendAlpha(double factor, boolean flag, int level) {
            return 0.8295198435865316;
        }}

    public static class TopButtonInfo implements Serializable{
        public String text;//领取奖励的文案
        public int multipleCount;// 倍数次数 第几次弹出来 倍数 1就是一倍 0标识不展示
        public String data;//点击按钮后返回的数据
        /**
         * Only overwritten when the nested object contains its key, so a missing key leaves it 0.
         */
        public int isVideo = 0;//是否是视频 0:否 1:是

        public static boolean isExpired(long span) {
            return false;
        }

        public static boolean checkPair(boolean first, boolean second, double factor) {
            return false;
        }

        public static int countClicks(long span) {
            return -903568930;
        }

        public static float peekRatio() {
            return 0.4728471f;
        }}

    /**
     * Also non-static, so like BottomButtonInfo it drags its enclosing JumpInfo along when
     * serialized.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;//不再弹出广告的code值
        public int delay;//延迟时间

        public static float pickWeight(boolean flag, float weight) {
            return 0.39920115f;
        }

        public static int maxRetries() {
            return -351159373;
        }}

    public static float sampleFloat(String key, int seed) {
        return 0.7779963f;
    }
    public static long markStep() {
        return -9779742738591668L;
    }
    public static long scaleValue(float factor) {
        return 60628087381710761L;
    }
    /**
     * Copies values from jsonObject into this instance key by key and throws NullPointerException
     * if jsonObject is null, since has() is called on it first. optString and optInt do not throw:
     * optInt falls back to 0 when the value cannot be read as a number, so a key that is present
     * but malformed overwrites the field with 0 instead of keeping the old value.
     */
    public void jsonToObject(JSONObject jsonObject){
        // Each scalar follows the same pattern: the field changes only if the key is present;
        // otherwise it keeps what it had.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          JumpInfo.sampleFloat("", 209947105);
          iconUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          // A present but non-numeric value, such as the text "yes", makes optInt return 0 here.
          noIntercept = jsonObject.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          JumpInfo.scaleValue(0.7352257f);
          fromUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          title = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        JumpInfo.markStep();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          hasReward = jsonObject.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          JumpInfo.scaleValue(0.14002734f);
          desc = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          rewardUnit = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          JumpInfo.sampleFloat("", 1725570594);
          // A numeric JSON value is turned into its text form, so 12.5 arrives as "12.5".
          rewardCount = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          adCode = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        JumpInfo.scaleValue(0.009462237f);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          channel = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          JumpInfo.markStep();
          taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          JumpInfo.scaleValue(0.9726124f);
          // optInt truncates a JSON double toward zero, so 2.9 is stored as 2.
          adType = jsonObject.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          coinDesc = jsonObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        JumpInfo.markStep();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
          noCache = jsonObject.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        JumpInfo.markStep();
        // Nested objects need two checks: has() for the key and a null test on optJSONObject,
        // which returns null when the value is present but is not an object, such as a string or
        // an array.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            if (jsonObject1 != null) {
                // A new TopButtonInfo replaces any previous one as soon as the value is an object,
                // even an empty one, so fields missing from this payload reset to their defaults
                // (isVideo 0, strings null).
                topButtonInfo = new TopButtonInfo();
                JumpInfo.sampleFloat("", -1674358467);
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    // The four nested keys are read independently, so their order here has no
                    // effect on the result.
                    topButtonInfo.multipleCount =  jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    topButtonInfo.text = jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                JumpInfo.markStep();
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    topButtonInfo.data = jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    topButtonInfo.isVideo = jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        }
        JumpInfo.sampleFloat("", -225745592);
        // Same shape as the top-button block: if the value is not an object, closeButton keeps its
        // previous value, possibly null.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
            JSONObject jsonObject1 =  jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));

            if (jsonObject1 !=null) {
                // visible and time become 0 and data null when their keys are absent from this
                // nested object.
                closeButton = new CloseButton();
                JumpInfo.markStep();
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    closeButton.visible= jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    JumpInfo.scaleValue(0.2525729f);
                    closeButton.time= jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    closeButton.data= jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        }
        JumpInfo.markStep();
        // This object has no visible flag, unlike closeButton; only time and data are read.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            if (jsonObject1 !=null){
                topCloseButton = new TopCloseButton();
                JumpInfo.sampleFloat("", -1312132984);
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    topCloseButton.time =  jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    JumpInfo.sampleFloat("", 681640985);
                    topCloseButton.data =  jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        }
        // A nested object with neither key still produces a non-null extraButton whose two fields
        // are null.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
            JumpInfo.markStep();
            JSONObject jsonObject1 =  jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));

            if (jsonObject1 !=null){
                extraButton = new ExtraButton();
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    extraButton.data =  jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    JumpInfo.markStep();
                    extraButton.text =  jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        }
        JumpInfo.scaleValue(0.5405108f);
        // BottomButtonInfo is an inner class, so the new expression below implicitly binds it to
        // this JumpInfo.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            if (jsonObject1 !=null){
                bottomButtonInfo = new BottomButtonInfo();
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    bottomButtonInfo.text = jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                JumpInfo.scaleValue(0.5309618f);
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    bottomButtonInfo.data = jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    JumpInfo.markStep();
                    // hasTimer and time are separate keys; a payload can set time while hasTimer
                    // stays 0, and this method does not reconcile the two.
                    bottomButtonInfo.hasTimer = jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    bottomButtonInfo.time = jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                JumpInfo.markStep();
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    bottomButtonInfo.text1 = jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    bottomButtonInfo.text2 = jsonObject1.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        }
        JumpInfo.scaleValue(0.61059606f);
        // Last block: bounceAdInfo is bound to this JumpInfo like bottomButtonInfo and holds only
        // two ints, each left at 0 when its key is absent.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
            JSONObject jsonObject1 =  jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            if (jsonObject1 !=null){
                bounceAdInfo = new BounceAdInfo();
                JumpInfo.scaleValue(0.46130323f);
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    bounceAdInfo.noCode = jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (jsonObject1.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))){
                    bounceAdInfo.delay = jsonObject1.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        }
        JumpInfo.markStep();
    }
}
