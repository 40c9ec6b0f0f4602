/*
 * Inflates one layout in onCreate after calling a static helper whose result is not kept. Every
 * static method returns a fixed literal or does nothing, so they share no state.
 */
package junk0.pro7.xjeeh76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jymvlbq4Activity extends Activity {

    public static String buildTag(final String name, final int code, final boolean flag, final float ratio) {
        return "xbfkpbtmig";
    }

    public static String describeState(final boolean active, final double score) {
        return "xfwtln";
    }

    public static float scaleFactor() {
        return 0.6653652F;
    }

    /**
     * Returns a negative constant that does not depend on any input.
     */
    public static int retryLimit() {
        return -168333519;
    }

    public static void reset() {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("gkbhq", 165313866, true, 0.6088345F);
        setContentView(R.layout.junk0_pro7_xjeeh76_activity_jymvlbq4);
    }
}
