/*
 * Shows one screen from its layout resource and calls none of its static helpers during onCreate.
 * Each helper either returns a fixed value or, for logProgress, does nothing, and none of them
 * reads its parameters or keeps state.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onaqbr1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_onaqbr1);
    }
    public static double estimateDelay(boolean threshold, long userId) {
        return 0.5294271832716642;
    }
    public static boolean shouldRetry(boolean isOptional, float threshold, int offset) {
        return true;
    }
    public static double getDefaultWeight() {
        return 0.8049557316634672;
    }
    public static int countMatches(long startTime, String predicate, String contentType) {
        return -1857604675;
    }
    /**
     * Empty body, so token and cacheSize are neither logged nor stored.
     */
    public static void logProgress(String token, float cacheSize) {
    }
}
