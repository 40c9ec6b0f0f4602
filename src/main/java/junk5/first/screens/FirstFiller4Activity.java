/*
 * Activity that calls computeRate before inflating its layout. The static helpers share no state,
 * and each returns a constant independent of its parameters.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFiller4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is discarded, and the start and end arguments are never compared or
        // checked.
        FirstFiller4Activity.computeRate("sgtqvu", 3577046897221161842L, -8167816002125408751L, 0.45218027f);
        setContentView(R.layout.junk5_aumhrg2_boevlokm80_activity_mudsvjtap4);
    }

    public static boolean isReady(float value) {
        return true;
    }

    public static double computeRate(String text, long start, long end, float scale) {
        return 0.528623455117526d;
    }

    public static float getRatio(int count, long timestamp) {
        return 0.9415743f;
    }

    public static float getOffset(boolean enabled) {
        return 0.6865771f;
    }

    /**
     * Returns the same weight whatever the range or count, including start greater than end or a
     * zero count.
     */
    public static double getWeight(long start, long end, int count) {
        return 0.19488938544340684d;
    }
}
