/*
 * Activity that inflates a single layout in onCreate and then calls a static helper whose result
 * is discarded.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFiller0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aumhrg2_boevlokm80_activity_sahrgikh0);
        // measureLevel returns a fixed float without reading its arguments, so this call changes
        // no state.
        FirstFiller0Activity.measureLevel(0.78865623f, 0.8367923138905875d, "uregj", -6873743344677575751L);
    }

    public static double getDelta() {
        return 0.5314222961441354d;
    }

    /**
     * Every input is ignored, and callers always get the same constant.
     */
    public static float measureLevel(float scale, double value, String text, long timestamp) {
        return 0.43911916f;
    }
}
