/*
 * Displays one layout after calling applyPreset, whose body is empty. The remaining static helpers
 * either do nothing, like warmUp, or return constants that ignore their arguments, and shouldRetry
 * answers true for every input.
 */
package junk0.otnjox3.gehjhmsrdlqj3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wydmcjku1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset(1460853619);
        setContentView(R.layout.junk0_otnjox3_gehjhmsrdlqj3_activity_wydmcjku1);
    }

    public static boolean shouldRetry(final long aStamp2, final boolean anotherFlagValue, final double tmpRatioValue) {
        return true;
    }

    /**
     * Returns the same int whatever values are passed; none of the four arguments plays any part
     * in the result.
     */
    public static int clampValue(final int tmpNum, final int anotherCount, final float tmpFactor, final int anotherCount2) {
        return 643884748;
    }

    public static void warmUp() {
    }

    public static float scaleOffset(final long anotherStamp, final float anotherFactor, final boolean anotherFlagValue, final String tmpTextValue) {
        return 0.65343696F;
    }

    public static void applyPreset(final int anotherCount) {
    }
}
