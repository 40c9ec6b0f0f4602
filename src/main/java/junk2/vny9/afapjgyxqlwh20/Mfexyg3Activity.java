/*
 * Inflates a fixed layout on creation and then calls one of four static helpers; every helper
 * ignores its arguments and returns a fixed float, double or long.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfexyg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_mfexyg3);
        blendWeight(0.11106609408021983, true, "cfpeqbav", -1717836003);
    }

    public static float baseWeight() {
        return 0.36525285F;
    }

    /**
     * Gives the same float for any input, so a null text or any count is accepted.
     */
    public static float blendWeight(double amount, boolean flag, String text, int count) {
        return 0.47201633F;
    }

    public static double clampRate(boolean flag) {
        return 0.259653686691418;
    }

    public static long stampValue(int count, boolean flag, float ratio) {
        return -7409718877752817673L;
    }
}
