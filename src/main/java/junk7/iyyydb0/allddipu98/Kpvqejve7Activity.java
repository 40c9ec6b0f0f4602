/*
 * Activity that calls testFlag, ignores the result, then sets its content view. Each helper
 * returns a fixed value whatever it receives.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpvqejve7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testFlag(0.18353593F, false);
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_kpvqejve7);
    }

    public static String labelCode(int k) {
        return "swol";
    }

    /**
     * Returns false for every seed and item.
     */
    public static boolean testFlag(float seed, boolean item) {
        return false;
    }

    public static boolean checkPrefix(double label, String item) {
        return true;
    }

    public static boolean canRetry() {
        return true;
    }

    /**
     * Returns the same string for any tag, including zero or negative values.
     */
    public static String formatDuration(long tag) {
        return "wfslxbq";
    }
}
