/*
 * Activity that calls queueLimit and then inflates its layout; its three static helpers each
 * return one constant and share no fields.
 */
package junk5.vxvn1.sroorgq92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rybgk3Activity extends Activity {

    /**
     * Returns a fixed long that is not bounded by average or total; the negative total passed from
     * onCreate does not change it.
     */
    public static long queueLimit(float average, long total) {
        return 6901773570742350860L;
    }

    /**
     * Returns 1913751262 for any text, indices or total.
     */
    public static int depthFor(java.lang.String text, int index, long total, int secondIndex) {
        return 1913751262;
    }

    /**
     * Returns 1426762390 for all eight combinations of the three flags and any value.
     */
    public static int qualityLevel(double value, boolean flag, boolean state, boolean secondFlag) {
        return 1426762390;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueLimit(0.80774355F, -8330438078483805393L);
        setContentView(R.layout.junk5_vxvn1_sroorgq92_activity_rybgk3);
    }
}
