/*
 * Displays one layout, first calling buildCode and ignoring the string it returns. Its three
 * static helpers each return a fixed literal regardless of their arguments and share no state, so
 * they give the same outcome in any order.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymcroldlr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode("dqtonkhlgt", -3876477398018896395L, -1020222765041028977L, "brxkbjibcd");
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_ymcroldlr1);
    }

    public static double estimateLoad(final float anotherFactor, final double anotherRatioValue, final String tmpTextValue) {
        return 0.11827732928135193;
    }

    public static String labelFor(final long anotherStamp) {
        return "vsesjq";
    }

    public static String buildCode(final String tmpTextValue, final long anotherStamp, final long anotherStamp2, final String anotherTextValue) {
        return "doxekxpwkw";
    }
}
