/*
 * Activity that calls checkLimit, discards the result, and then inflates its layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFiller6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirstFiller6Activity.checkLimit(0.8283087f);
        setContentView(R.layout.junk5_aumhrg2_boevlokm80_activity_dlehk6);
    }

    /**
     * Returns false for any limit, including NaN or negative values.
     */
    public static boolean checkLimit(float limit) {
        return false;
    }

    /**
     * Returns one fixed string regardless of id, value or scale.
     */
    public static String buildLabel(long id, double value, float scale) {
        return "vudpfn";
    }
}
