/*
 * Android screen that computes a shipping cost and then inflates its layout; the cost is a fixed
 * long that does not depend on zone or weight.
 */
package junk8.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShippingActivity extends Activity {
    public static long computeShippingCost(int zone, float weight) {
        return 647370461042286741L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShippingCost(1282529058, 0.29999715F);

        setContentView(R.layout.junk8_vgb0_gvjhlc65_activity_jksylnm1);
    }

}
