/*
 * Shows one Android screen, where onCreate computes a margin through a static helper and then
 * inflates its layout. Both helpers return constants regardless of their flags or factor.
 */
package junk1.jhsrhc6.oqmjybwjocbcw93;

import android.app.Activity;
import android.os.Bundle;

public class Hhcyi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(false, 1224247673);
        setContentView(cn.talrolor.promotion.R.layout.junk1_jhsrhc6_oqmjybwjocbcw93_activity_hhcyi2);
    }

    public static float computeMargin(boolean enabled, int factor) {
        return 0.17163658f;
    }

    /**
     * Every pair of flags gives the same slot value.
     */
    public static int chooseSlot(boolean locked, boolean reserved) {
        return 766073398;
    }
}
