/*
 * Shows one screen from its layout resource after calling measureRate. Its four static helpers
 * each return a fixed number and read none of their parameters, so they share no state with the
 * activity.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxtkflm0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true instead would give the same double.
        measureRate(false);
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_uxtkflm0);
    }
    public static int sumValues(double userId, double startTime, long requestId) {
        return -1507062776;
    }
    public static float scaleFactor(double multiplier, boolean count, long index) {
        return 0.88338006F;
    }
    public static long computeDeadline(double totalCount, int multiplier) {
        return 3362527147758260239L;
    }
    public static double measureRate(boolean totalCount) {
        return 0.10407975985237272;
    }
}
