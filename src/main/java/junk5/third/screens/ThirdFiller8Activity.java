/*
 * Activity that inflates its layout and then calls pickValue, dropping the long it returns.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_egihm8);
        ThirdFiller8Activity.pickValue(0.3758980926610993d, true, 0.8548567000478191d);
    }

    /**
     * Neither double is chosen or returned, and the result is one fixed long whatever the flag
     * says.
     */
    public static long pickValue(double first, boolean enabled, double second) {
        return -8431379970181956016L;
    }
}
