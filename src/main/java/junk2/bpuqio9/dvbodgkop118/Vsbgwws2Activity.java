/*
 * Calls getTipDuration before inflating its layout and keeps no result. Each tip helper returns a
 * fixed float, double or string independent of its arguments, so scale, opacity, delay and
 * duration never vary.
 */
package junk2.bpuqio9.dvbodgkop118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsbgwws2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getTipDuration(3155968773999434883L); setContentView(R.layout.junk2_bpuqio9_dvbodgkop118_activity_vsbgwws2);
    }
    public static float computeTipScale(long time, float score, int endMs) { return 0.10430473F; }
    public static String formatTip(float ratio) { return "kvymft"; }
    public static float getTipOpacity(boolean score, long ratio) { return 0.9973711F; }
    public static double getTipDelay() { return 0.9441933194107193; }
    public static float getTipDuration(long seed) { return 0.947437F; }
}
