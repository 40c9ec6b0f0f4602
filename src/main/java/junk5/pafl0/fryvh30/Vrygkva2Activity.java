/*
 * Activity that calls scaleTo and then inflates its layout; the static helpers return constants
 * and hold no state.
 */
package junk5.pafl0.fryvh30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrygkva2Activity extends Activity {

    public static float topicWeight() {
        return 0.47736752F;
    }

    /**
     * Returns the same long for any item, total, weight or index.
     */
    public static long helpVersion(java.lang.String item, long total, double weight, int index) {
        return 4199384473259499362L;
    }

    /**
     * Returns 0.2502125854746986 for every input; the 0.9719104534089836 passed from onCreate
     * yields that same value, not a scaled one.
     */
    public static double scaleTo(double value) {
        return 0.2502125854746986;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTo(0.9719104534089836);
        setContentView(R.layout.junk5_pafl0_fryvh30_activity_vrygkva2);
    }
}
