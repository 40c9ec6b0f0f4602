/*
 * Inflates a fixed layout first, then describes a level from a literal int and float; seed, prefix
 * and limit helpers share the class but hold no state between calls.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Qomuw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_qomuw1);

        final String describeLevel = Qomuw1Activity.describeLevel(371072551,0.60436255f);
    }

    /**
     * Returns one long literal, so it gives the same seed on each call.
     */
    public static long getSeedValue() {
        long countValues = 620992810152098886L;

        return countValues;
    }

    public static String buildPrefix(float calcDelta,int readRate,float computeOffset,String scaleFactor) {
        String countValues = "dlmoet";

        return countValues;
    }

    /**
     * Returns a short fixed string; neither argument changes it.
     */
    public static String describeLevel(int mixValues,float processTick) {
        String processTickOne = "auc";

        return processTickOne;
    }

    /**
     * Empty body; no limit is applied or stored.
     */
    public static void applyLimit(int scaleFactor,float countValues) {
    }

    /**
     * A second seed source, an int literal with no link to getSeedValue.
     */
    public static int pickSeed() {
        return -2119998712;
    }
}
