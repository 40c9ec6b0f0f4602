/*
 * Activity that calls computeRatio with two fixed floats, discards the double, and inflates its
 * layout.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdFiller2Activity.computeRatio(0.26254874f, 0.40853077f);
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_cqkrahcyn2);
    }

    /**
     * No division is done, so a zero second value cannot raise an error or yield infinity.
     */
    public static double computeRatio(float first, float second) {
        return 0.623294169291884d;
    }
}
