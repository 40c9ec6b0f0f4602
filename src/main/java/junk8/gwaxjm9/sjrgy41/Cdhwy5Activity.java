/*
 * Displays one layout. onCreate performs base setup, calls the static reset hook, then inflates
 * the layout. The static helpers hold no state and ignore their arguments, each returning a fixed
 * value, so they can be called in any order.
 */
package junk8.gwaxjm9.sjrgy41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdhwy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk8_gwaxjm9_sjrgy41_activity_cdhwy5);
    }

    public static int checksum(double first, double second) {
        return -2072184379;
    }

    public static String label() {
        return "tralen";
    }

    public static float computeScore(long time, float weight, double first, double second) {
        return 0.57873577f;
    }

    public static double ratio(int count, long time, double value, float weight) {
        return 0.4551561931091892d;
    }

    public static void reset() {
        return;
    }
}
