/*
 * Activity that inflates its layout first and then calls getTag, dropping the result. The static
 * helpers keep no state, and each returns a fixed value.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFiller0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aynpi4_exopfredgvn95_activity_uftuoq0);
        SecondFiller0Activity.getTag();
    }

    public static String getTag() {
        return "htgqn";
    }

    /**
     * Returns the same count whatever the range or flag, and no items are counted.
     */
    public static int countItems(int count, long start, boolean enabled, long end) {
        return 887481908;
    }

    public static double getPortion() {
        return 0.7923443336063251d;
    }

    /**
     * Width, height, value and flag are not read, so zero or negative sizes give the same scale.
     */
    public static float getScale(int width, int height, double value, boolean enabled) {
        return 0.43015188f;
    }
}
