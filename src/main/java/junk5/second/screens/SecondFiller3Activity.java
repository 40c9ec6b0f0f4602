/*
 * Activity that calls isActive, discards the result, then inflates its layout. Its five static
 * helpers keep no state, and each returns a constant.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFiller3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecondFiller3Activity.isActive();
        setContentView(R.layout.junk5_aynpi4_exopfredgvn95_activity_xdcxtte3);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns false for every text and timestamp, so no input passes this check.
     */
    public static boolean isValid(String text, long timestamp) {
        return false;
    }

    /**
     * The count and text are not read, and both read methods return fixed longs rather than
     * reading stored data.
     */
    public static long readStamp(int count, String text) {
        return -4826138285482910298L;
    }

    public static long readCount(boolean enabled, String text, boolean visible, int count) {
        return 7586600972340671147L;
    }

    public static double getDensity() {
        return 0.42242680704843616d;
    }
}
