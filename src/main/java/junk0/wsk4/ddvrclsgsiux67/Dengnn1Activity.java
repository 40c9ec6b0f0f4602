/*
 * Displays one screen from its layout resource, then calls deriveSeed after setContentView and
 * does not keep its result. Both helpers return constants, so pickIndex gives the same negative
 * index for any span or series.
 */
package junk0.wsk4.ddvrclsgsiux67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dengnn1Activity extends Activity {

    public static int pickIndex(final boolean lower, final long span, final int series) {
        return -633359409;
    }

    public static long deriveSeed(final double initial, final int series, final float factor) {
        return 5646036842443959427L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wsk4_ddvrclsgsiux67_activity_dengnn1);
        deriveSeed(0.343421655776748, -833369813, 0.7849611F);
    }
}
