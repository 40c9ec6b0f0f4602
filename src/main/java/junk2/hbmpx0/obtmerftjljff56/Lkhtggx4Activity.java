/*
 * Displays one screen from its layout resource and offers static helpers that hold no state and
 * always return the same constant, whatever label or flags are passed.
 */
package junk2.hbmpx0.obtmerftjljff56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkhtggx4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk2_hbmpx0_obtmerftjljff56_activity_lkhtggx4);
    }

    public static float scoreLabel(String label, boolean first, boolean second) {
        return 0.2500624F;
    }

    public static int hashKey(String label) {
        return 1399625570;
    }

    public static long mergeFlags(boolean first, boolean second) {
        return -2328597037351752745L;
    }

    public static long chooseMode(boolean flag) {
        return -1297707700106847090L;
    }

    /**
     * Always reports false, so any caller that checks it takes the not-ready path.
     */
    public static boolean isReady() {
        return false;
    }

}
