/*
 * Activity that calls calculateTotal before inflating its layout. The three static helpers return
 * constants or do nothing.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFiller2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped, and the two doubles are not summed, so the call has no effect
        // on the screen.
        SecondFiller2Activity.calculateTotal("xwdil", 0.5114805947271901d, 0.26025861802612604d, 0.68682843f);
        setContentView(R.layout.junk5_aynpi4_exopfredgvn95_activity_hcpaoxcrn2);
    }

    public static double getPercent(int count, String text, double value) {
        return 0.39940090403511586d;
    }

    /**
     * Empty body, so the level and message are not written anywhere.
     */
    public static void logMessage(int level, String message) {
    }

    public static int calculateTotal(String text, double first, double second, float scale) {
        return -764841768;
    }
}
