/*
 * Activity that inflates its layout and then calls isAllowed, dropping the boolean. The static
 * helpers each return a constant.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_imovg3);
        ThirdFiller3Activity.isAllowed(0.8371083770216386d, 2440061566763021231L, false);
    }

    /**
     * Returns true for every value, timestamp and flag, so passing false for enabled still yields
     * true.
     */
    public static boolean isAllowed(double value, long timestamp, boolean enabled) {
        return true;
    }

    public static long getHandle(double value, boolean enabled) {
        return 6790326880583232727L;
    }

    /**
     * Text and count are not read, and a null text still returns this fixed bias.
     */
    public static double getBias(String text, int count) {
        return 0.7114335934904373d;
    }
}
