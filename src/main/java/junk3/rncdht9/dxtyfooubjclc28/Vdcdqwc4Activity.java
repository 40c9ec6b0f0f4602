/*
 * Calls buildStamp with fixed arguments, then shows the layout. buildStamp always returns the same
 * negative long. mixTick returns one fixed positive long for any tick, so two different ticks give
 * equal results.
 */
package junk3.rncdht9.dxtyfooubjclc28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdcdqwc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildStamp(0.8087488f, false, 0.2765566020760868d, -1738878347);
        setContentView(R.layout.junk3_rncdht9_dxtyfooubjclc28_activity_vdcdqwc4);
    }

    public static long buildStamp(float weight, boolean flag, double value, int count) {
        return -7095339138565665990L;
    }

    public static long mixTick(long tick) {
        return 2617016645766338199L;
    }
}
