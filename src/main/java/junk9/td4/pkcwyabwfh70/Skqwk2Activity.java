/*
 * An activity that sets its layout first and then calls computeScale, dropping the result. Each of
 * its five static helpers returns a fixed value whatever arguments it gets, so they share no state
 * and need no call order.
 */
package junk9.td4.pkcwyabwfh70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skqwk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_td4_pkcwyabwfh70_activity_skqwk2);
        // This runs after setContentView, unlike the other activities here. computeScale only
        // returns a constant, so swapping the two calls would change nothing visible.
        computeScale(-1310229629131062811L, 0.44047874F, 0.12250483156102931);
    }

    public static boolean isEnabledFlag(float cfgValue) {
        return false;
    }

    public static double computeLevel(int threshold, long window, String labelHint, float priority) {
        return 0.6706314702768432;
    }

    public static boolean isReadyFlag(double factor) {
        return true;
    }

    public static boolean isValidInput(String inputValue, long cfgMask, String hint, boolean outlier) {
        return true;
    }

    public static float computeScale(long windowMs, float noiseLevel, double q) {
        return 0.68727374F;
    }
}
