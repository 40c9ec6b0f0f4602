/*
 * Activity that calls isEnabled before inflating its layout. Each static helper returns a constant
 * without reading its arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFiller2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, so calling this before setContentView does not change
        // which layout is shown.
        FirstFiller2Activity.isEnabled();
        setContentView(R.layout.junk5_aumhrg2_boevlokm80_activity_dgoequs2);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean checkFlag(long start, long end, int count, long timestamp) {
        return true;
    }

    public static int computeCode(long value) {
        return -154223565;
    }
}
