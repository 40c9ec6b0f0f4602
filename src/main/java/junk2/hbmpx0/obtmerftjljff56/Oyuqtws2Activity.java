/*
 * Displays one screen from its layout resource after calling measureRatio; each static helper
 * returns a constant or nothing and reads none of its parameters.
 */
package junk2.hbmpx0.obtmerftjljff56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyuqtws2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            // measureRatio only returns a constant, so this call changes no state before the
            // layout is set.
            measureRatio();
            setContentView(R.layout.junk2_hbmpx0_obtmerftjljff56_activity_oyuqtws2);
    }

    public static double measureRatio() {
        return 0.7807349727375943;
    }

    public static String formatTag(int code, double ratio, boolean flag) {
        return "fetmiey";
    }

    public static float sampleWeight(long stamp, double ratio) {
        return 0.00019150972F;
    }

    public static void adjustLevel(int level) {
        return;
    }

}
