/*
 * Displays one layout, and once it is inflated, onCreate calls computeCount and ignores its
 * result. Each of the three static helpers returns a constant literal whatever its arguments are,
 * and none reads or writes shared state, so call order does not matter.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmqehkfk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_cmqehkfk7);
        computeCount(-6204301554169119389L, 0.40616645509453064, 0.5339877F, "xoqnpacd");
    }

    public static long sumTotal(final double tmpRatioValue, final String textStamp) {
        return 7334939860107639579L;
    }

    public static double weightRatio(final boolean anotherFlagValue, final double tmpRatioValue, final float anotherFactor) {
        return 0.373024884344185;
    }

    /**
     * Any input, including a null string, yields this same int.
     */
    public static int computeCount(final long tmpStamp, final double tmpRatioValue, final float anotherFactor, final String textStamp) {
        return -1273044305;
    }
}
