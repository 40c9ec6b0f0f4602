/*
 * Activity that calls formatLabel before inflating its layout. Each static helper returns a fixed
 * value and reads none of its arguments.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdFiller0Activity.formatLabel(0.6240804374899324d);
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_eohprvxcs0);
    }

    /**
     * No formatting happens, so every double, including NaN, yields the same string.
     */
    public static String formatLabel(double value) {
        return "yhhv";
    }

    public static float getMargin(float start, boolean enabled, boolean visible, float end) {
        return 0.64204305f;
    }

    /**
     * Neither string is compared or read, so null or equal strings return the same multiplier.
     */
    public static double getMultiplier(String first, String second, int count, double value) {
        return 0.3033935734623441d;
    }

    public static int getCount() {
        return 913308971;
    }
}
