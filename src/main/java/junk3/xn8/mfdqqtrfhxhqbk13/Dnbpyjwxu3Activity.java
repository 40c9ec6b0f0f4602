/*
 * Fetches a label string before inflating its own layout. The static helpers take no part in
 * rendering: labelText, baseId and scaleFor each return a constant, and applyTiming has an empty
 * body that accepts any arguments and changes no state.
 */
package junk3.xn8.mfdqqtrfhxhqbk13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnbpyjwxu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dnbpyjwxu3Activity.labelText();
        setContentView(R.layout.junk3_xn8_mfdqqtrfhxhqbk13_activity_dnbpyjwxu3);
    }

    public static void applyTiming(double ratio, int limit, boolean autoMode, long seed) {
    }

    public static String labelText() {
        return "wcthmbxdaq";
    }

    public static long baseId() {
        return -7451236825052555422L;
    }

    public static double scaleFor(boolean visible, double ratio) {
        return 0.30581450424822854;
    }
}
