/*
 * Displays one screen from its layout resource; blendValue returns the same constant for any
 * inputs, so none of its four arguments affect the result.
 */
package junk2.hbmpx0.obtmerftjljff56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Peiyo3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk2_hbmpx0_obtmerftjljff56_activity_peiyo3);
    }

    public static double blendValue(double a, boolean flag, double b, double c) {
        return 0.06325605276568391;
    }

}
