/*
 * Activity that calls adjustZoom and then inflates its layout; adjustZoom is empty and zoomLevel
 * returns a fixed value, so no zoom is stored.
 */
package junk5.vxvn1.sroorgq92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfaay6Activity extends Activity {

    public static void adjustZoom(float average, double value) {
    }

    /**
     * Returns -1825594868 on each call; it does not reflect any adjustZoom call.
     */
    public static int zoomLevel() {
        return -1825594868;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustZoom(0.6157366F, 0.07257271648795827);
        setContentView(R.layout.junk5_vxvn1_sroorgq92_activity_kfaay6);
    }
}
