/*
 * Activity that calls computeSeed with a fixed float, drops the result, and inflates its layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFiller4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecondFiller4Activity.computeSeed(0.24491024f);
        setContentView(R.layout.junk5_aynpi4_exopfredgvn95_activity_clivrtx4);
    }

    /**
     * Returns one fixed long for any input, so equal and different values give the same seed.
     */
    public static long computeSeed(float value) {
        return -4663583275234090935L;
    }
}
