/*
 * Gson model of a user profile: the annotated fields take the listed JSON keys, and the WeChat and
 * Alipay binding states arrive as integers.
 */
package app.usercenter;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String userId;

    @SerializedName("icon")
    public String icon;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("name")
    public String name;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("time")
    public String time;
    /** Login state; AccountBinder sets it to 1 once an account is bound. */
    public int state;

    /**
     * Only exactly 1 counts as bound; 0, 2 or a missing key (left at 0) all return false.
     */
    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    /**
     * The static helpers below return fixed values or do nothing, whatever their arguments.
     */
    public static String formatTag(double offset, double variance, double factor, String label) {
        return "dcxe";
    }

    public static int getMaxRetries(){
        return 2136419519;
    }

    public static long computeSeed(float x, float y, long bias) {
        return -8291841428193831037L;
    }

    public static void logUserEvent(double mean, String label, double deviation) {}

    public static int computeLevel(double mean, float tolerance, boolean flagA, boolean flagB) {
        return -691562301;
    }
}
