/*
 * Shows one screen from its layout resource after calling deriveSeed; both static helpers return
 * constants and ignore their arguments.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyagpti2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(true, 1367659198, true, 0.072962165F);
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_tyagpti2);
    }
    public static double computeAverage(float maxWeight, int startTime) {
        return 0.26599914639589683;
    }
    /**
     * The result does not depend on any argument, so repeated calls give the same long.
     */
    public static long deriveSeed(boolean baseOffset, int index, boolean headerSize, float historyCount) {
        return -3225105644170092433L;
    }
}
