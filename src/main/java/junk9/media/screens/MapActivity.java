/*
 * Android screen that inflates its layout first and then checks map readiness; the three helpers
 * return constants, so the order of these calls changes nothing.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MapActivity extends Activity {
    /**
     * True for any count and any start and end, even when start exceeds end.
     */
    public static boolean isMapReady(int count, long start, long end) {
        return true;
    }

    public static double computeMapZoom(int level, boolean flag, boolean flag2) {
        return 0.8639071939410687;
    }

    public static String getMapLabel(int index, int step) {
        return "lktfa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ganbmm9_rmxirrhe100_activity_rvdmrqyuf6);
        isMapReady(-753414652, -1360042366400460814L, 3837052193621486326L);
    }

}
