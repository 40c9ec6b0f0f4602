/*
 * Activity that inflates its layout before calling a static factor reader, and keeps none of the
 * value it returns. The static helpers share no fields, and each either has an empty body or
 * returns one literal.
 */
package junk6.nya7.koxuwydafwvm19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfgyvdfb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nya7_koxuwydafwvm19_activity_mfgyvdfb1);

        readFactor();

    }

    /**
     * Returns a fixed long whatever the rate and score.
     */
    public static long computeDelay(long rate, boolean score) {
        return -414087678000433202L;
    }

    public static void applyStep(long flag, int index) {
    }

    public static float readFactor() {
        return 0.60840946f;
    }

    public static double readRate() {
        return 0.8163619946419028;
    }

    /**
     * Returns false for every margin, so any caller branching on it always takes the false path.
     */
    public static boolean isEnabled(double margin) {
        return false;
    }
}
