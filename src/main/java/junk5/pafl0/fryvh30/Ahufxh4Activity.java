/*
 * Activity that calls canApply and then inflates its layout; flushQueue and recordSample have
 * empty bodies and the other helpers return constants, so no queue or samples are kept.
 */
package junk5.pafl0.fryvh30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahufxh4Activity extends Activity {

    public static void flushQueue(boolean flag) {
    }

    /**
     * Returns true for every input, so the false state passed by onCreate does not change the
     * result.
     */
    public static boolean canApply(double value, float average, boolean state) {
        return true;
    }

    public static void recordSample(float average, double value, float scale, int count) {
    }

    /**
     * Returns 0.22489624154039167 whatever flag, text or value.
     */
    public static double priceFactor(boolean flag, java.lang.String text, double value) {
        return 0.22489624154039167;
    }

    /**
     * Returns 0.580492390438597; the three floats are not combined.
     */
    public static double mixRatio(float average, float scale, float offset) {
        return 0.580492390438597;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canApply(0.7847956554879745, 0.39801365F, false);
        setContentView(R.layout.junk5_pafl0_fryvh30_activity_ahufxh4);
    }
}
