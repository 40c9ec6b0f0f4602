/*
 * Android screen that checks the cart state and then inflates its layout; isCartEmpty reports true
 * for every total, zero or negative included.
 */
package junk8.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CartActivity extends Activity {
    public static boolean isCartEmpty(double total) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCartEmpty(0.31537957368216296);

        setContentView(R.layout.junk8_vgb0_gvjhlc65_activity_ioljyjs2);
    }

}
