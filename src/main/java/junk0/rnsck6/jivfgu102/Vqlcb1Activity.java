/*
 * Displays one screen from its layout resource. onCreate first calls updateMetrics, whose body is
 * empty, so no metric value is kept anywhere. The remaining helpers return constants that do not
 * depend on their flags.
 */
package junk0.rnsck6.jivfgu102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqlcb1Activity extends Activity {

    public static int countRetries(final boolean flip, final long seed, final boolean kind) {
        return 130400525;
    }

    public static void updateMetrics(final boolean kind, final double base, final float ratio) {
    }

    /**
     * Returns the same result for either value of kind.
     */
    public static long pickSeed(final boolean kind) {
        return 4493431672704037374L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(false, 0.8761458244590007, 0.60580254F);
        setContentView(R.layout.junk0_rnsck6_jivfgu102_activity_vqlcb1);
    }
}
