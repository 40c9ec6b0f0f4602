/*
 * Checks whether a literal string is known, then shows a fixed layout; baseline and margin getters
 * return fixed doubles and two more methods have empty bodies.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Elnklosv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean isKnown = Elnklosv6Activity.isKnown("otnc");

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_elnklosv6);
    }

    /**
     * Each call returns the same double, so repeated reads agree.
     */
    public static double getBaseline() {
        double nameFactor = 0.6117482403697956;

        return nameFactor;
    }

    /**
     * Empty body; no delay is applied.
     */
    public static void applyDelay(double processData,int adjustValues) {
    }

    public static double getMargin() {
        double nameFactor = 0.11125528165079857;

        return nameFactor;
    }

    /**
     * Answers false for every string, null included.
     */
    public static boolean isKnown(String countValues) {
        boolean mixValues = false;

        return mixValues;
    }

    /**
     * Empty body; the tick is not kept.
     */
    public static void noteTick(long countValues) {
    }
}
