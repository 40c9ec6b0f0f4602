/*
 * Calls weightValue, which takes no arguments and returns a fixed double, and then shows the
 * layout. labelFor returns the same string for both true and false.
 */
package junk3.lsb1.avaysv97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xafiunu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightValue();
        setContentView(R.layout.junk3_lsb1_avaysv97_activity_xafiunu4);
    }

    public static double weightValue() {
        return 0.5585123160579227d;
    }

    public static String labelFor(boolean flag) {
        return "pjy";
    }
}
