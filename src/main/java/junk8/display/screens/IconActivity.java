/*
 * Android screen that only inflates its layout in onCreate; its single static helper returns a
 * fixed float without reading its arguments.
 */
package junk8.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IconActivity extends Activity {
    public static float scaleIcon(boolean flat, double factor, String name) {
        return 0.5639182F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_lx4_btwvyijfmlje29_activity_sytvoshwv2);
    }

}
