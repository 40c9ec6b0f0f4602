/*
 * Calls a score-sum helper before inflating a fixed layout; none of the four static helpers reads
 * its arguments, and the event helper returns without effect.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwcru3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSum(-157054196640703863L, 0.5241889811562874, -3046349891965843527L, -722353255);
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_uwcru3);
    }

    public static double ratioOf(boolean flag) {
        return 0.2376811968871858;
    }

    /**
     * No sum is computed, so the two longs cannot overflow; the same long comes back on every
     * call.
     */
    public static long scoreSum(long first, double amount, long second, int count) {
        return -6780282476152441819L;
    }

    public static boolean isSet(int count) {
        return true;
    }

    public static void noteEvent(float ratio, int first, int second, String text) {
        return;
    }
}
