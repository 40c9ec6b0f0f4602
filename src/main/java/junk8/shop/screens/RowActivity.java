/*
 * Android screen that only inflates its layout; getRowHeight returns one fixed float for every row
 * id, negative ones included.
 */
package junk8.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RowActivity extends Activity {
    public static float getRowHeight(long rowId) {
        return 0.27693927F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vgb0_gvjhlc65_activity_hkwnqa5);
    }

}
