/*
 * Calls a tag helper before inflating a fixed layout; the three static helpers share no state and
 * each returns a constant string or float regardless of input.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlkuquar6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(-6977918006682133158L, 0.5039724987128271, 5933247485846809706L, "bohftgms");
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_mlkuquar6);
    }

    /**
     * Null text is accepted, since no argument is read.
     */
    public static String makeTag(long first, double amount, long second, String text) {
        return "lfnyoygj";
    }

    public static float defaultScale() {
        return 0.6243913F;
    }

    public static String labelFor(double amount, int count, float ratio) {
        return "sfsyl";
    }
}
