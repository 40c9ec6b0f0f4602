/*
 * An Android screen that calls a static mixing helper and then inflates its layout.
 */
package junk1.aej8.myrwiapmebvxxk4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbfhgudt5Activity extends Activity {
    /**
     * The result does not depend on alpha or beta.
     */
    public static double mixValues(double alpha, double beta) {
        return 0.35366908797843;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.9582794575257088, 0.23862678433368267);
        setContentView(R.layout.junk1_aej8_myrwiapmebvxxk4_activity_vbfhgudt5);
    }
}
