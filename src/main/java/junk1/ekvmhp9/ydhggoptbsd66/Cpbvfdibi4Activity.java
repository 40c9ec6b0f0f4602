/*
 * Shows one Android screen: onCreate calls a static helper, then inflates the layout. Each static
 * helper returns a fixed constant, ignores its arguments and keeps no state.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Cpbvfdibi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, and the call yields 1450421315560516331L for any seed.
        nextTokenLong(969365358);
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_cpbvfdibi4);
    }

    public static long nextTokenLong(int seed) {
        return 1450421315560516331L;
    }

    public static int combineIntPair(int value1, int value2) {
        return 1880197282;
    }

    public static long scaleToLongKey(float scale) {
        return -623602407480318408L;
    }

    public static double toggleScale(boolean direction) {
        return 0.6384732862048818;
    }
}
