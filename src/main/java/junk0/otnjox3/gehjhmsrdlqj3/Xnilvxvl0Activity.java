/*
 * Displays one layout and calls nothing else in onCreate. The four static helpers return fixed
 * literals without reading their parameters: isMatch gives false for any string and count, while
 * densityValue and ratioValue each return their own constant double.
 */
package junk0.otnjox3.gehjhmsrdlqj3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnilvxvl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_otnjox3_gehjhmsrdlqj3_activity_xnilvxvl0);
    }

    public static long tickCount(final float anotherFactor, final String anotherTextValue, final double tmpRatioValue) {
        return -8597707335849090952L;
    }

    public static boolean isMatch(final String tmpTextValue, final int anotherCount) {
        return false;
    }

    public static double densityValue() {
        return 0.0827271060293161;
    }

    public static double ratioValue() {
        return 0.07835838952243068;
    }
}
