/*
 * An activity that calls readPeriod while it is being created, drops the result and then inflates
 * its layout. The helpers hold no state.
 */
package junk9.vncfk5.uqncbotliuhs48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtygfpra4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPeriod(4140713555069859689L);
        setContentView(R.layout.junk9_vncfk5_uqncbotliuhs48_activity_xtygfpra4);
    }

    /**
     * readPeriod, computeGain and formatLabel each return a literal no matter what arguments they
     * get.
     */
    public static double readPeriod(long seed) {
        return 0.8174033714401434;
    }

    public static double computeGain(String host, float offset) {
        return 0.2843454401937562;
    }

    public static String formatLabel(double min, boolean min1, long max) {
        return "sodytblqx";
    }
}
