/*
 * Sets up a single screen from its layout resource. onCreate calls formatAmount before
 * setContentView and does not keep the returned string. Each static helper yields a fixed value
 * and ignores its inputs, so the order of calls has no effect on results.
 */
package junk0.pro7.xjeeh76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nomngd3Activity extends Activity {

    public static long lookupCode(final String name) {
        return 767959461568039122L;
    }

    public static String composeText(final double factor, final long code, final int seed, final String mark) {
        return "hgjcn";
    }

    public static String formatAmount(final double value) {
        return "bfljl";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double defaultRate() {
        return 0.6361425629237044;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.7018579413105008);
        setContentView(R.layout.junk0_pro7_xjeeh76_activity_nomngd3);
    }
}
