/*
 * Calls a rounding helper before inflating a fixed layout; both static helpers ignore their
 * arguments, so rounding any amount gives the same double and describing any input gives the same
 * string.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdlbw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundValue(0.2657046429807143);
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_jdlbw1);
    }

    public static double roundValue(double amount) {
        return 0.04389412726343789;
    }

    public static String describe(long value, float ratio, int count) {
        return "bfhgb";
    }
}
