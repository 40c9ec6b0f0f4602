/*
 * Inflates its layout, then calls computeRatingDelay and drops its result. The rating helpers
 * return constants regardless of input, and recordRating has an empty body, so no rating is kept
 * between calls.
 */
package junk2.bpuqio9.dvbodgkop118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsybnajv1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.junk2_bpuqio9_dvbodgkop118_activity_lsybnajv1); computeRatingDelay(false, 0.12725616F);
    }
    public static double getRatingThreshold() { return 0.42447988207075793; }
    public static void recordRating(float score, int index, int name) {  }
    public static long computeRatingDelay(boolean score, float ratio) { return 2986427045726671539L; }
    public static long estimateRatingWindow(float ratio) { return 238205175176916390L; }
}
