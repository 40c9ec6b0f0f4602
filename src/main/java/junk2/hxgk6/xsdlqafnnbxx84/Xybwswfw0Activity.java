/*
 * Displays one screen from its layout resource and calls none of its static helpers; each returns
 * a constant, so verifyToken and checkCapacity accept every input and getThreshold never varies.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xybwswfw0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_xybwswfw0);
    }

    public static long mixSeeds(long stamp, int count, boolean flag, float weight) {
        return -5632254099922460283L;
    }

    public static boolean verifyToken(long stamp, String label, int count) {
        return true;
    }

    public static float getThreshold() {
        return 0.7887003F;
    }

    public static boolean checkCapacity(float weight, int level) {
        return true;
    }

}
