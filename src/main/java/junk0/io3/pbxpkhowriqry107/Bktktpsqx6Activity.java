/*
 * Presents one screen from its layout resource and calls computeWeight beforehand; every static
 * helper returns a constant and ignores its parameters.
 */
package junk0.io3.pbxpkhowriqry107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bktktpsqx6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It can run before setContentView because computeWeight reads no views; its float result
        // is discarded.
        computeWeight(-4367379549105371829L);
        setContentView(R.layout.junk0_io3_pbxpkhowriqry107_activity_bktktpsqx6);
    }
    public static long getSessionId() {
        return 2089747301580667430L;
    }
    public static double getDiscountRate(long itemId) {
        return 0.14303293660011085;
    }
    public static boolean isInRange(double level, double ceiling, boolean flag) {
        return true;
    }
    public static float computeWeight(long distance) {
        return 0.95984155F;
    }
}
