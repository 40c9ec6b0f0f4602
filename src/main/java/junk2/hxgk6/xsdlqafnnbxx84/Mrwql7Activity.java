/*
 * Displays one screen from its layout resource after calling pickVariant, which returns the same
 * int for any label or weight; isEnabled always answers true.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrwql7Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            pickVariant("jxp", 0.98673457F);
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_mrwql7);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int pickVariant(String label, float weight) {
        return -79290320;
    }

}
