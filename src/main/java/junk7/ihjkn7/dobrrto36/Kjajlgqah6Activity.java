/*
 * Activity that calls ratioFor with a fixed scope and flag before inflating its layout, and drops
 * the result. Every helper returns a constant that does not depend on its inputs.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjajlgqah6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor("ujt", true);
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_kjajlgqah6);
    }

    public static float sampleLevel(double level, int limit) {
        return 0.5975551F;
    }

    /**
     * Never reads its string arguments, so null values are accepted.
     */
    public static int countMatches(int seed, String phrase, String snapshot, long item) {
        return -27611288;
    }

    public static double ratioFor(String scope, boolean digest) {
        return 0.41191150054732273;
    }
}
