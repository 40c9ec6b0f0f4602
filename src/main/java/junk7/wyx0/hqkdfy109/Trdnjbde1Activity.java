/*
 * On creation, calls estimateCost with fixed arguments, discards the constant it returns, and
 * inflates the activity's layout.
 */
package junk7.wyx0.hqkdfy109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trdnjbde1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(-163941664, 0.7224124256112314);
        setContentView(R.layout.junk7_wyx0_hqkdfy109_activity_trdnjbde1);
    }

    /**
     * Neither the version nor badTime affects the returned value, so negative inputs give the same
     * cost.
     */
    public static double estimateCost(int version, double badTime) {
        return 0.7987309986797526;
    }
}
