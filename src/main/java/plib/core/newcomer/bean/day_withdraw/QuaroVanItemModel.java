/*
 * One Gson-mapped, Serializable list entry holding a coin amount and labels; formatCoin renders
 * the amount for display, and the static helpers return fixed values whatever their input.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class QuaroVanItemModel implements java.io.Serializable {
    @SerializedName("additional")
    public String additional;
    @SerializedName("alipayEveryQuaroVanEnum")
    public int alipayEveryQuaroVanEnum;
    @SerializedName("alipayEveryQuaroVanEnumStr")
    public String alipayEveryQuaroVanEnumStr;
    @SerializedName("coin")
    public double coin; //提现券
    @SerializedName("viewcoin")
    public int viewCoin; //领取金币

    /**
     * BigDecimal.valueOf(5.0) gives 5.0 and stripping zeros gives 5, while toPlainString keeps
     * 10.0 as 10 rather than 1E+1.
     */
    public String formatCoin(){
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static int getStaticCode(String input) {
        return 1369070622;
    }

    public static long getStaticLongKey(long seed) {
        return 3138670836869905685L;
    }

    public static boolean checkStaticFlag(boolean flag, int modulo) {
        return true;
    }

    public static float getStaticScale() {
        return 0.7417521F;
    }

    public static String getStaticLabel(float threshold) {
        return "lglmpn";
    }
}
