/*
 * Activity that calls blendRates with fixed arguments before inflating its layout, and drops the
 * double. The helpers each return a constant.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gohcqh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRates(true, "llwsycloar", 0.47177774F, "bknotkdtg");
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_gohcqh8);
    }

    public static double baseRate() {
        return 0.40347657853579266;
    }

    public static double blendRates(boolean limit, String source, float item, String code) {
        return 0.47635500372176487;
    }

    /**
     * Returns false for any source, even infinity or NaN.
     */
    public static boolean isSaturated(double source) {
        return false;
    }
}
