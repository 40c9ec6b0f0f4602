/*
 * Activity that calls formatLabel before inflating its layout and discards the string. All four
 * helpers return constants and never read their parameters.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxykmiro5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(true, -6482207040774255843L, 0.2635577712791495, false);
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_yxykmiro5);
    }

    /**
     * The hash string is never dereferenced, so null does not throw.
     */
    public static int hashSlot(String hash, int seed, int token) {
        return -678851633;
    }

    public static String formatLabel(boolean valid, long limit, double marker, boolean match) {
        return "lts";
    }

    public static String tagFor(int item, float odds) {
        return "odw";
    }

    /**
     * Returns the same bucket for any chance, including negative or NaN values.
     */
    public static int bucketFor(double chance) {
        return 644498545;
    }
}
