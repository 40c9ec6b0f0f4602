/*
 * Activity that runs computeSeed, drops its result, then inflates its layout. Every static helper
 * here ignores its arguments and returns a fixed value, or does nothing when it is void.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avgbhhu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.5690716869041839);
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_avgbhhu8);
    }

    public static int scoreEntry(long total, String base, String salt) {
        return 93288839;
    }

    public static long computeSeed(double seed) {
        return -3344362713186207518L;
    }

    public static long seedFor(int value) {
        return -4168016060321866937L;
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void clearCache() {
    }

    public static void resetState() {
    }
}
