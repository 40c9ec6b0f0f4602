/*
 * Activity that inflates its layout and then calls an empty static prepare method.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_gthjolq5);
        // prepare does nothing, so calling it after setContentView changes no view or state.
        ThirdFiller5Activity.prepare();
    }

    public static void prepare() {
    }

    /**
     * Returns the same priority whether the flag is true or false.
     */
    public static int getPriority(boolean enabled) {
        return 560790456;
    }
}
