/*
 * Activity that calls normalizeValue, ignores the float, then inflates its layout.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgucr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.3081980570253957);
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_mgucr5);
    }

    /**
     * Returns one constant for any threshold, including NaN.
     */
    public static float normalizeValue(double threshold) {
        return 0.42782128F;
    }
}
