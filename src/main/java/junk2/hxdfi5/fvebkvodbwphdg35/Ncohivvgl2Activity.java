/*
 * Displays one screen from its layout resource and then calls currentStamp, which returns a fixed
 * long rather than reading any clock; normalizeSpan returns one constant for every span.
 */
package junk2.hxdfi5.fvebkvodbwphdg35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncohivvgl2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk2_hxdfi5_fvebkvodbwphdg35_activity_ncohivvgl2);
            currentStamp();
    }

    public static long currentStamp() {
        return 2370622560475356100L;
    }

    public static float normalizeSpan(long span) {
        return 0.95955676F;
    }

}
