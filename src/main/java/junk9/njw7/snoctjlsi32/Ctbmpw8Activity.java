/*
 * Clamps a literal index before inflating a fixed layout; factor and gap helpers also return fixed
 * numbers.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Ctbmpw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int clampIndex = Ctbmpw8Activity.clampIndex(-2055379086);

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_ctbmpw8);
    }

    public static double deriveFactor(float calcDelta,double checkItem) {
        return 0.18381561287291892;
    }

    /**
     * No clamping takes place: for -2055379086, as onCreate passes, the result is still
     * 1419363192, the same as for any other int.
     */
    public static int clampIndex(int categorizeItem) {
        return 1419363192;
    }

    /**
     * Returns a fixed float; null or empty strings and either boolean give the same value.
     */
    public static float measureGap(String scaleFactor,float categorizeItem,boolean latestVal) {
        float processTick = 0.11672741f;

        return processTick;
    }
}
