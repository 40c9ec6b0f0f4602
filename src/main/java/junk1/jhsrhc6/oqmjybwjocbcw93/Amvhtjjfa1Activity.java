/*
 * Shows one Android screen, where onCreate reads baseRatio before inflating its layout. The five
 * static helpers share no state: adjustVolume is empty, and the others return constants, so
 * repeated calls always give equal results.
 */
package junk1.jhsrhc6.oqmjybwjocbcw93;

import android.app.Activity;
import android.os.Bundle;

public class Amvhtjjfa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(cn.talrolor.promotion.R.layout.junk1_jhsrhc6_oqmjybwjocbcw93_activity_amvhtjjfa1);
    }

    public static void adjustVolume(int level, float gain) {}

    public static double estimateCost(long units, String label) {
        return 0.5317115123762255;
    }

    /**
     * Always returns false and depends on no state.
     */
    public static boolean isOverflowing() {
        return false;
    }

    public static long nextSeed() {
        return -1602487882697879727L;
    }

    public static double baseRatio() {
        return 0.0511258236488743;
    }
}
