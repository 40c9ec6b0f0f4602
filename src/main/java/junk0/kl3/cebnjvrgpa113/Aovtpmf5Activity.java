/*
 * Shows a single layout screen: onCreate inflates its layout, then calls scaleFactor and throws
 * away the float it returns. Every static helper here ignores its arguments and returns a fixed
 * literal. No state is shared, so the helpers give the same results in any order.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aovtpmf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_aovtpmf5);
        // The result is dropped, and scaleFactor has no side effects, so this call leaves the
        // inflated view unchanged.
        scaleFactor(true, "kelpskolel", 4794793122464672052L, true);
    }

    public static long computeTicks(final double tmpRatioValue, final long anotherStamp, final long fourthStamp, final String textStamp) {
        return -103693335237422579L;
    }

    public static float scaleFactor(final boolean flagValue, final String textValue, final long tmpStamp, final boolean anotherFlagValue) {
        return 0.87318707F;
    }

    public static boolean isReady() {
        return true;
    }

    public static String buildLabel(final long tmpStamp, final boolean anotherFlagValue, final double anotherRatioValue) {
        return "ajpefdqtkw";
    }

    public static long calcStamp(final float tmpFactor, final long tmpStamp, final double anotherRatioValue) {
        return 3168686742683789700L;
    }
}
