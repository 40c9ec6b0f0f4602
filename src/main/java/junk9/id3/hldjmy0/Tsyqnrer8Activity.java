/*
 * Measures a delta from a literal long and two floats before inflating a fixed layout; a retry
 * counter and an offset tally also return fixed numbers.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Tsyqnrer8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final double measureDelta = Tsyqnrer8Activity.measureDelta(7203070892337583253L,0.93035126f,0.3904252f);

        setContentView(R.layout.junk9_id3_hldjmy0_activity_tsyqnrer8);
    }

    /**
     * No subtraction happens; the result is a fixed double whatever the inputs.
     */
    public static double measureDelta(long calcDelta,float nameFactor,float deriveRate) {
        return 0.9368738492136314;
    }

    /**
     * Takes no input and gives one fixed count.
     */
    public static int countRetries() {
        return 93761535;
    }

    /**
     * Every argument is ignored.
     */
    public static int tallyOffset(int deriveRate,boolean countValues,double adjustValues) {
        return 1160383784;
    }
}
