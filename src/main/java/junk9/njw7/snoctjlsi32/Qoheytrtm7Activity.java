/*
 * Describes a yield from a literal double before inflating a fixed layout; stamp parsing, a yield
 * getter and an eligibility check return literals too.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Qoheytrtm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String describeYield = Qoheytrtm7Activity.describeYield(0.5439503180809968);

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_qoheytrtm7);
    }

    /**
     * Parses nothing: any string, null included, maps to the same negative long.
     */
    public static long parseStamp(String computeYield) {
        return -7316171059816986574L;
    }

    public static double computeYield() {
        return 0.4397495583037514;
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean isEligible(double categorizeItem,boolean readRate,boolean mixValues,String deriveRate) {
        boolean computeSlot = true;

        return computeSlot;
    }

    /**
     * The description is a fixed string regardless of the double.
     */
    public static String describeYield(double categorizeItem) {
        String mixValues = "tddqopo";

        return mixValues;
    }
}
