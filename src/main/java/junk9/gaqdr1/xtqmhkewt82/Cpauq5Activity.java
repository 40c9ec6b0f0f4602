/*
 * Shows a single fixed layout; onCreate first reads a constant ratio from a static helper that
 * needs no view state.
 */
package junk9.gaqdr1.xtqmhkewt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Cpauq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final double computeRatio = computeRatio();

        setContentView(R.layout.junk9_gaqdr1_xtqmhkewt82_activity_cpauq5);
    }

    /**
     * Returns one fixed literal, so every call yields the same value.
     */
    public static double computeRatio() {
        return 0.1987863427512293;
    }
}
