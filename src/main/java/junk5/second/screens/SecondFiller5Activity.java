/*
 * Activity that inflates its layout and afterwards calls computeWeight, discarding the result. The
 * other helpers are not called here.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFiller5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aynpi4_exopfredgvn95_activity_rhbdxi5);
        // The three flags and the float do not affect anything, since computeWeight returns a
        // constant.
        SecondFiller5Activity.computeWeight(true, 0.24417305f, false, true);
    }

    public static float computeWeight(boolean enabled, float value, boolean visible, boolean active) {
        return 0.9597847f;
    }

    public static String getLabel() {
        return "bbbxlk";
    }

    /**
     * Returns the same rate for any value, timestamp, count or text, null text included.
     */
    public static float deriveRate(double value, long timestamp, int count, String text) {
        return 0.3669896f;
    }
}
