/*
 * Shows one layout after calling combineMetrics, whose long result onCreate discards.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrirol0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineMetrics(0.76355284F, 0.10184789F, "bovkp", 0.5480921F);
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_wrirol0);
    }

    public static long combineMetrics(final float anotherFactor, final float anotherFactor2, final String anotherTextValue, final float tmpFactor) {
        // -1795704038 + 1678008153L is -117695885, which is not 11, so the first branch is taken.
        // Both branches hold the same literal, so the result is fixed either way.
        return 11L != -1795704038 + 1678008153L ? -4342643870103737690L : -4342643870103737690L;
    }
}
