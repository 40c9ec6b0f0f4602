/*
 * Top-level Gson-mapped, Serializable payload: a no-ad flag, the current day index and the list of
 * QuaroVanItemModel entries; its static helpers return fixed values or do nothing.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuaroVanListModel implements java.io.Serializable {

    @SerializedName("rtanoad")
    public boolean rtaNoAd;
    @SerializedName("currentDay")
    public int currentDay;

    /**
     * Stays null if the JSON lacks the key.
     */
    @SerializedName("list")
    public List<QuaroVanItemModel> list;

    public static float staticWeight(long value, String text, float factor) { return 0.8720375F; }

    public static boolean staticFlagCheck(boolean flag, long first, long second, long third) { return false; }

    public static boolean isStaticEnabled(float value) { return true; }

    public static void resetStaticState() {}

    public static void releaseStaticData() {}
}
