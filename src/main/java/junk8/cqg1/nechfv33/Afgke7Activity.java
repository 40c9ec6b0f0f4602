/*
 * Runs calculateRate once with fixed arguments, discards the result, and shows the layout. The
 * four static helpers are independent of each other and of the activity: three return literals
 * without reading their parameters, and recordEvent does nothing.
 */
package junk8.cqg1.nechfv33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afgke7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate(0.55134076F, "cnorx");
        setContentView(R.layout.junk8_cqg1_nechfv33_activity_afgke7);
    }

    public static float calculateRate(float stats_times, String stats_enough) {
        return 0.6739908F;
    }

    /**
     * The key is not read, so a null key returns the same label.
     */
    public static String formatLabel(int gid, long c, String key, float first_out) {
        return "etoyugsh";
    }

    public static void recordEvent(String key, float s, long t) {
    }

    /**
     * Returns true for any rate, including NaN or negative values.
     */
    public static boolean checkThreshold(float rate) {
        return true;
    }

}
