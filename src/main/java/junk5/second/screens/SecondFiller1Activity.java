/*
 * Activity that calls getFactor, discards its constant result, and then inflates its layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFiller1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecondFiller1Activity.getFactor();
        setContentView(R.layout.junk5_aynpi4_exopfredgvn95_activity_otookrgm1);
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double getFactor() {
        return 0.9240461601271129d;
    }
}
