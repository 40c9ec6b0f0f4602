/*
 * Holds a money-box state that Gson reads from JSON: a countdown value, an integer value and a
 * flag saying whether an award can be claimed. Each field maps to the JSON key named in its
 * annotation.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {
    /**
     * The annotation keys must match the JSON field names exactly, so renaming a Java field does
     * not change the key Gson reads.
     */
    @SerializedName("countDownTime")
    public long countDownTime;
    @SerializedName("valvoRia")
    public int valvoRia;
    @SerializedName("isCanAward")
    public boolean isCanAward;

    public static void resetCountDown(long antiAddictionService, long ad){
    }

    public static int calcRate(boolean state, double max) {
        return 1093349724;
    }

    public static float scaleRate(float instanceI, String songDuration_int, boolean bI, int playInfo){
        return 0.01411128F;
    }
}
