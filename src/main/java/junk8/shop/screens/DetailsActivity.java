/*
 * Android screen that runs refreshDetails, which has an empty body, and then inflates its layout
 * from the resource.
 */
package junk8.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DetailsActivity extends Activity {
    public static void refreshDetails() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshDetails();

        setContentView(R.layout.junk8_vgb0_gvjhlc65_activity_hsmekrjsb0);
    }

}
