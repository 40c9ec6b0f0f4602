/*
 * Activity that calls statusText and then inflates its layout; the three static helpers return
 * constants and read neither their arguments nor any field.
 */
package junk5.pafl0.fryvh30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyaccypjn6Activity extends Activity {

    public static java.lang.String statusText() {
        return "ierls";
    }

    /**
     * Returns false for every input.
     */
    public static boolean isEligible(double value, boolean flag, double weight, int index) {
        return false;
    }

    /**
     * Returns -952865701 whatever index, value, offset or text, null text included.
     */
    public static int rankFor(int index, double value, double offset, java.lang.String text) {
        return -952865701;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // statusText has no side effects, so this call leaves the activity unchanged.
        statusText();
        setContentView(R.layout.junk5_pafl0_fryvh30_activity_eyaccypjn6);
    }
}
