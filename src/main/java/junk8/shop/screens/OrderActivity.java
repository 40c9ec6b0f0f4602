/*
 * Android screen that formats an order id and then inflates its layout; both helpers return
 * constants regardless of their arguments.
 */
package junk8.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OrderActivity extends Activity {
    public static String formatOrderId(long id) {
        return "ewuqdp";
    }

    /**
     * Returns false for every flag and weight.
     */
    public static boolean isPriority(boolean flag, float weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatOrderId(-7182990593389805833L);

        setContentView(R.layout.junk8_vgb0_gvjhlc65_activity_llncqedam3);
    }

}
