/*
 * Reads countLimit before inflating the layout. The other static helpers do not depend on the
 * activity instance or on each other: ratioFor and clampScale return constants, and touchState
 * does nothing, so none of them affects what is shown.
 */
package junk3.xn8.mfdqqtrfhxhqbk13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghqsasd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ghqsasd0Activity.countLimit();
        setContentView(R.layout.junk3_xn8_mfdqqtrfhxhqbk13_activity_ghqsasd0);
    }

    public static double ratioFor(int count, boolean visible, double ratio) {
        return 0.6044629265709978;
    }

    public static int countLimit() {
        return 929524865;
    }

    public static float clampScale(float scale) {
        return 0.6037706f;
    }

    public static void touchState(long seed, int limit) {
    }
}
