/*
 * Shows one screen by inflating its layout in onCreate. Before that, onCreate calls checkLimits
 * and does not store its boolean answer. The helpers keep no state and return constants regardless
 * of their arguments.
 */
package junk0.pro7.xjeeh76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydnytrii0Activity extends Activity {

    /**
     * Yields false for every input, including the call from onCreate, where low is larger than
     * high.
     */
    public static boolean checkLimits(final long low, final double score, final long high, final boolean strict) {
        return false;
    }

    public static long measureSpan(final String name, final double stamp, final double base) {
        return 5237314387561084522L;
    }

    public static double currentRatio() {
        return 0.9870087216107535;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimits(4906765819912589546L, 0.9386305199190481, -1303079676220532238L, true);
        setContentView(R.layout.junk0_pro7_xjeeh76_activity_ydnytrii0);
    }
}
