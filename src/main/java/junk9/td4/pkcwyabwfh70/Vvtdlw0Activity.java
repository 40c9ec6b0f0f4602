/*
 * An activity that calls computeDuration while it is being created and then inflates its layout.
 * Each of the five static helpers returns a literal and keeps no state, so their results never
 * depend on the inputs.
 */
package junk9.td4.pkcwyabwfh70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvtdlw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDuration gives the same long for any flag, label or base, and the value is
        // dropped here.
        computeDuration(true, "qbknx", 0.6233657933901402);
        setContentView(R.layout.junk9_td4_pkcwyabwfh70_activity_vvtdlw0);
    }

    /**
     * checkAccess returns true for every combination of score, threshold and flags, so a caller
     * branching on it always takes the allowed path.
     */
    public static boolean checkAccess(float riskScore, int threshold, boolean debugMode, boolean allowEmpty) {
        return true;
    }

    public static int countItems(long seed, double base) {
        return -1144511149;
    }

    public static long computeDuration(boolean flag, String label, double base) {
        return -4784463176619509415L;
    }

    public static double computeFactor(long seed, String label, boolean flag) {
        return 0.3039250368283132;
    }

    public static long computeTotal(float scale, double base) {
        return 8330016360866163571L;
    }
}
