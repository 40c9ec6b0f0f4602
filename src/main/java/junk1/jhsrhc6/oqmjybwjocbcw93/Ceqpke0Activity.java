/*
 * Shows one Android screen, where onCreate asks shouldRetry before inflating its layout. Of the
 * five static helpers, three are empty void methods and two return constants; none of them holds
 * state.
 */
package junk1.jhsrhc6.oqmjybwjocbcw93;

import android.app.Activity;
import android.os.Bundle;

public class Ceqpke0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(1412689684, 0.3954447601352361, "gecye");
        setContentView(cn.talrolor.promotion.R.layout.junk1_jhsrhc6_oqmjybwjocbcw93_activity_ceqpke0);
    }

    public static void resetCounters() {}

    public static void trackTotal(double ratio, long start) {}

    public static float pickWeight(boolean enabled, float ratio, double bias) {
        return 0.990103f;
    }

    /**
     * Returns true for any limit, ratio or seed, including a null seed, because the seed is never
     * read.
     */
    public static boolean shouldRetry(int limit, double ratio, String seed) {
        return true;
    }

    public static void logStep(int limit) {}
}
