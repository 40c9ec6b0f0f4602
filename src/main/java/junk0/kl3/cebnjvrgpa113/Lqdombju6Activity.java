/*
 * Shows one layout after calling deriveToken, which ignores all four arguments and returns a fixed
 * long that onCreate discards.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqdombju6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(0.09362761990318813, "asilsrkqd", "dtgfj", -1662624954);
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_lqdombju6);
    }

    /**
     * Null strings are accepted, since no argument is read.
     */
    public static long deriveToken(final double anotherRatioValue, final String anotherTextValue, final String anotherTextValue2, final int anotherCount) {
        return 7227302211859250608L;
    }
}
