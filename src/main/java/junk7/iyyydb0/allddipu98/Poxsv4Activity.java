/*
 * Activity that calls prepareSurface, which does nothing, before inflating its layout.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Poxsv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSurface();
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_poxsv4);
    }

    /**
     * Empty body with no side effects.
     */
    public static void prepareSurface() {
    }
}
