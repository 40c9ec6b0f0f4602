/*
 * Displays a single fixed layout on creation. isInRange is false for every weight and base,
 * including NaN, and pickCode returns one int for any level, option, age or metric. Neither helper
 * keeps state.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dw1_ymgdmako58_activity_gghuqjrd6);
    }

    public static boolean isInRange(float weight, float base) {
        return false;
    }

    public static int pickCode(int level, String option, float age, float metric) {
        return 1866167254;
    }
}
