/*
 * Activity that hands four literal values to a static event method with an empty body and then
 * inflates its layout.
 */
package junk6.nya7.koxuwydafwvm19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjjiu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent(913529452, "iem", 0.3702241731936208, false);

        setContentView(R.layout.junk6_nya7_koxuwydafwvm19_activity_sjjiu5);

    }

    /**
     * The body is empty, so nothing from these values is recorded or kept.
     */
    public static void recordEvent(int score, String tag, double hash, boolean count) {
    }

    /**
     * Returns one small fixed double for every rate and delay.
     */
    public static double computeLimit(boolean rate, long delay) {
        return 0.009647258773680223;
    }
}
