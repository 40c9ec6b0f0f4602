/*
 * An activity that, when created, runs the platform setup, calls a static helper with an empty
 * body, then inflates its layout.
 */
package junk3.atqbs7.pvslkxicohi5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvpbsdo2Activity extends Activity {
    public static void trackEvent(String eventName, float duration, int memoryUsage) {
    }
    
    /**
     * Returns one fixed value for any arguments, and onCreate does not call it.
     */
    public static long computeSpan(int slotIdx, long period, boolean isSequential) {
        return -8948934758815863865L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("ols", 0.5902168f, 1044176601);
        setContentView(R.layout.junk3_atqbs7_pvslkxicohi5_activity_bvpbsdo2);
    }
}
