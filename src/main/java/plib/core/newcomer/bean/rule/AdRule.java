/*
 * Five Gson-mapped boolean switches keyed by snake_case JSON names, each false when its key is
 * absent; the static helpers return a fixed false or a fixed string whatever their arguments.
 */
package plib.core.newcomer.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {
    /**
     * The annotation pins the JSON key, so renaming the field does not break parsing.
     */
    @SerializedName("ignore_np_newfeed")
    public boolean ignore_np_newfeed;

    @SerializedName("ignore_np_award_feed")
    public boolean ignore_np_award_feed;

    @SerializedName("ignore_checkin_newfeed")
    public boolean ignore_checkin_newfeed; //签到再加一
    @SerializedName("ignore_checkin_multiple_feed")
    public boolean ignore_checkin_multiple_feed;//之前签到证明
    @SerializedName("ignore_checkin_result_feed")
    public boolean ignore_checkin_result_feed;//首页签到成功
    public static boolean staticDisabledCheck(double value) {
        return false;
    }

    public static boolean staticBlockCheck(int first, int second, long value) {
        return false;
    }

    public static String staticLabelFor(long value, float factor, String text) {
        return "snspu";
    }

    public static String staticNameFor(long value, double factor) {
        return "lrcbqcnqr";
    }
}
