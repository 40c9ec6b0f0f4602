/*
 * Maps three JSON boolean keys to fields through Gson, with two static helpers that each return
 * one fixed string and ignore their argument.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {
    @SerializedName("ignore_quarovan_newfeed")
    public boolean ignoreQuaroVanNewFeed;

    @SerializedName("ignore_quarovan_success_feed")
    public boolean ignoreQuaroVanSuccessFeed;


    /**
     * Gson fills this from the key, not from the field name.
     */
    @SerializedName("ignore_quarovan_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;
    public static String staticTokenForIndex(int index) {
        return "qlikomjnfm";
    }

    public static String staticTokenForFlag(boolean flag) {
        return "xrfykhyv";
    }
}
