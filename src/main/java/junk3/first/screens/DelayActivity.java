/*
 * Presents one layout after calling computeDelay, whose result onCreate drops. Each static helper
 * returns a hard-coded value, and isValid answers true for any input, so nothing here depends on
 * their parameters.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

    public static long computeDelay(java.lang.String length, boolean amount, java.lang.String value) {
        return 3625420862231146011L;
    }

    public static long computeSpan(java.lang.String value, float score, float limit, float flag) {
        return 4000880935777326895L;
    }

    /**
     * True for every combination of state, scale and seed.
     */
    public static boolean isValid(boolean state, java.lang.String scale, long seed) {
        return true;
    }

    public static float getScale() {
        return 0.25758946F;
    }

    public static int computeCount(boolean min, double value, int offset, java.lang.String total) {
        return -1376959765;
    }

    @Override
    public void onCreate(Bundle gross) {
        super.onCreate(gross);
        // The result is ignored, and the layout below loads whatever this returns.
        computeDelay("yxmgeekuh", false, "otyyu");
        setContentView(R.layout.junk3_tsec2_yxmefqwklpvd72_activity_umptc0);
    }
}
