/*
 * Android screen that calls a static helper and then inflates its layout; every helper here
 * returns a fixed value or does nothing, reading none of its arguments.
 */
package junk8.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DistanceActivity extends Activity {
    /**
     * Null or empty strings give the same result.
     */
    public static double measureDistance(String from, String to) {
        return 0.8988754428776273;
    }

    public static float computeWeight(float amount, String unit, boolean metric) {
        return 0.3552537F;
    }

    public static void clearSelection(boolean force, long id, String tag) {
    }

    public static void resetProgress(double ratio, long start, long end, int retries) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance("vqhgjmpqjo", "kkmfhrwpsi");

        setContentView(R.layout.junk8_lx4_btwvyijfmlje29_activity_uffwcy3);
    }

}
