/*
 * Activity that builds a summary string with literal arguments, does not keep it, and then sets
 * its layout.
 */
package junk6.rdc1.akjvkcqv27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruspgsmj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildSummary(false, 0.9829006573185115, false);

        setContentView(R.layout.junk6_rdc1_akjvkcqv27_activity_ruspgsmj6);

    }

    /**
     * Returns the same string for every pair of flags and any limit.
     */
    public static String buildSummary(boolean key, double limit, boolean id) {
        return "enhcajsph";
    }

    /**
     * Returns a fixed float regardless of the score.
     */
    public static float computeFactor(double score) {
        return 0.77980906f;
    }
}
