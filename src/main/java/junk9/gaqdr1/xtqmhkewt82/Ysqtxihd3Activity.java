/*
 * Converts a literal double into a float in onCreate, then shows a fixed layout; a readiness check
 * sits beside it.
 */
package junk9.gaqdr1.xtqmhkewt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Ysqtxihd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final float convertScale = Ysqtxihd3Activity.convertScale(0.9858765052773075);

        setContentView(R.layout.junk9_gaqdr1_xtqmhkewt82_activity_ysqtxihd3);
    }

    /**
     * Reports false on every call; there is no state it could consult.
     */
    public static boolean isReady() {
        boolean processData = false;

        return processData;
    }

    /**
     * Does not use its argument: any double, NaN or infinity included, yields the same float
     * literal.
     */
    public static float convertScale(double checkItem) {
        float countValues = 0.3411721f;

        return countValues;
    }
}
