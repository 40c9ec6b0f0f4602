/*
 * Calls isValid with fixed numbers and a label, then shows the layout. isValid always reports
 * true, and generateId always returns one negative long. Neither depends on its arguments or on
 * any stored state.
 */
package junk3.le5.fawrmasmxxttk90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdxkripdx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because isValid returns true for every input, changing these arguments cannot change the
        // result.
        isValid(0.6379696814689124d, "kes", 0.21569473396026628d, 0.010928659933513107d);
        setContentView(R.layout.junk3_le5_fawrmasmxxttk90_activity_tdxkripdx2);
    }

    public static boolean isValid(double first, String label, double second, double third) {
        return true;
    }

    public static long generateId(boolean first, boolean second, int seed) {
        return -8685085656165519539L;
    }
}
