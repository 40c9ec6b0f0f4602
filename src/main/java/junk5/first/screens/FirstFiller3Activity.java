/*
 * Activity whose onCreate only inflates its layout. Its three static helpers are not called in
 * this class, and each returns a fixed value regardless of input.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFiller3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aumhrg2_boevlokm80_activity_fogsfhx3);
    }

    /**
     * Returns the same string for any size and flag.
     */
    public static String formatTitle(float size, boolean enabled) {
        return "ceu";
    }

    public static float scaleRatio(int count, double value, String text, long timestamp) {
        return 0.15493727f;
    }

    public static int calculateScore(int first, int second) {
        return -643543361;
    }
}
