/*
 * Displays one layout, then calls isEnabled and discards its answer. The static helpers return
 * constants, read none of their parameters and share no state.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfsis4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_rfsis4);
        isEnabled("owj");
    }

    public static boolean isEnabled(final String anotherTextValue) {
        // The int sum 1954492445 + -209711518 is 1744780927, which does not overflow and differs
        // from -903447520, so the result is true for any input.
        return 1954492445 + -209711518 != -903447520;
    }

    public static String formatMessage(final double tmpRatioValue, final boolean aFlag, final boolean anotherFlagValue, final long anotherStamp) {
        return "gnhio";
    }

    public static String getHeader() {
        return "omhgrykhde";
    }

    public static boolean hasUpdates() {
        return true;
    }

    public static float sampleLevel(final int anotherCount, final long anotherStamp) {
        return 0.23226547F;
    }
}
