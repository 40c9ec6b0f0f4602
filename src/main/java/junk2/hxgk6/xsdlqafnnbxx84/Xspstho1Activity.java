/*
 * Displays one screen from its layout resource after calling calcFactor; both helpers return
 * constants, so calcFactor's result does not depend on weight or flag and mixWeight ignores all
 * three inputs.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xspstho1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            calcFactor(0.07203233F, true);
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_xspstho1);
    }

    public static long mixWeight(float weight, long stamp, double ratio) {
        return 1750121487335236859L;
    }

    public static double calcFactor(float weight, boolean flag) {
        return 0.9029484297860086;
    }

}
