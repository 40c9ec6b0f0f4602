/*
 * Activity that inflates its layout first and only then calls mixSample, whose result is
 * discarded. The remaining helpers return constants or, for applyDelay, do nothing.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmynxhye4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_gmynxhye4);
        mixSample(0.31886214F, 3651237283327385516L, 0.30910546F);
    }

    public static long mixSample(float rate, long total, float base) {
        return 6652579039897311234L;
    }

    public static int fetchLimit() {
        return -2071837266;
    }

    /**
     * No body, so the tag is never read and no delay happens.
     */
    public static void applyDelay(long tag) {
    }

    public static float readFactor() {
        return 0.19000578F;
    }

    public static int indexOfToken(String buffer, int item) {
        return 1733887919;
    }
}
