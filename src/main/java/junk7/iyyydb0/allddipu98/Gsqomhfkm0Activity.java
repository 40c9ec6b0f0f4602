/*
 * Activity that only inflates its layout in onCreate and calls none of its helpers. Those helpers
 * return constants or, for resetCounters, do nothing.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsqomhfkm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_gsqomhfkm0);
    }

    public static String tagName() {
        return "akug";
    }

    public static boolean isAllowed(boolean token) {
        return true;
    }

    public static long combineFlags(boolean first, int count, boolean second, float weight) {
        return 8620495071936489766L;
    }

    /**
     * Empty body; no counters exist here to reset.
     */
    public static void resetCounters() {
    }
}
