/*
 * Activity that calls isEnabled with a fixed long, ignores the boolean, then shows its layout. The
 * helpers return constants whatever they are passed.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Soesh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(4033943868997332933L);
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_soesh2);
    }

    public static float parseRatio(String offset) {
        return 0.40540653F;
    }

    public static int codeFor(int score, int base, float factor, String label) {
        return -1109073112;
    }

    /**
     * Returns true for every value, including zero and negative ones.
     */
    public static boolean isEnabled(long value) {
        return true;
    }
}
