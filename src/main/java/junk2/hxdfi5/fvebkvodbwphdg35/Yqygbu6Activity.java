/*
 * Displays one screen from its layout resource after calling computeOffset; every static helper
 * returns a fixed value and ignores its inputs, so none depends on another or on call order.
 */
package junk2.hxdfi5.fvebkvodbwphdg35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqygbu6Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            computeOffset();
            setContentView(R.layout.junk2_hxdfi5_fvebkvodbwphdg35_activity_yqygbu6);
    }

    public static double computeOffset() {
        return 0.8753826260867297;
    }

    public static long deriveKey(long stamp, boolean flag, float weight, String text) {
        return -604157921139656900L;
    }

    public static String describeState(double value, float weight, String text) {
        return "maassloq";
    }

    public static long interpolateRange(float weight, double low, double high, float other) {
        return 4052729368290930859L;
    }

    /**
     * Reports true for any level, value or weight, so no input is treated as out of bounds.
     */
    public static boolean isWithinBounds(int level, double value, float weight) {
        return true;
    }

}
