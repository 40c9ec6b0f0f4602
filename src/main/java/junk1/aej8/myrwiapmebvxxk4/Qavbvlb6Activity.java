/*
 * An Android screen that calls a static gain helper with fixed arguments and then inflates its
 * layout.
 */
package junk1.aej8.myrwiapmebvxxk4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qavbvlb6Activity extends Activity {
    /**
     * Returns one fixed float; a null label would not cause an error because it is never
     * dereferenced.
     */
    public static float gainLevel(float scale, boolean forceReload, double opacity, String label) {
        return 0.5870111f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainLevel(0.3195231f, true, 0.6378132794714131, "vmewr");
        setContentView(R.layout.junk1_aej8_myrwiapmebvxxk4_activity_qavbvlb6);
    }
}
