/*
 * Activity that calls ratingFor and then inflates its layout; its static helpers return fixed
 * values, so defaultRating and ratingFor are separate constants and neither falls back to the
 * other.
 */
package junk5.pafl0.fryvh30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkduiybdt1Activity extends Activity {

    /**
     * Returns a fixed negative long rather than any clock reading.
     */
    public static long wishTimestamp(boolean flag, long total, java.lang.String item, double weight) {
        return -4592768879723091097L;
    }

    /**
     * Returns "yapq" for any total, flag, item or otherTotal; nothing is built from the inputs.
     */
    public static java.lang.String shareLink(long total, boolean flag, java.lang.String item, long otherTotal) {
        return "yapq";
    }

    public static float defaultRating() {
        return 0.34963632F;
    }

    /**
     * Returns 0.00077939034F whatever the arguments are.
     */
    public static float ratingFor(boolean flag, float average, double weight, long total) {
        return 0.00077939034F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingFor(false, 0.35317916F, 0.48082819952080436, 3180528859649867021L);
        setContentView(R.layout.junk5_pafl0_fryvh30_activity_gkduiybdt1);
    }
}
