/*
 * Inflates its layout and afterwards calls countOf with a fixed text, seed and ratio. Of the
 * static helpers, isAccepted always returns true, stampOf and countOf return constants, and logTag
 * and recordPair have empty bodies, so no call records or changes anything.
 */
package junk4.cbdg7.euomwvdwpqwij37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Janta5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cbdg7_euomwvdwpqwij37_activity_janta5);
        Janta5Activity.countOf("whf", -7170740613615521052L, 0.40124432284586986);
    }

    public static boolean isAccepted(boolean visible, long seed, double ratio, boolean autoMode) {
        return true;
    }

    public static void logTag(String text) {
    }

    public static void recordPair(float first, double a, float second, double b) {
    }

    public static long stampOf(float scale) {
        return -6201510654470590314L;
    }

    public static int countOf(String text, long seed, double ratio) {
        return 391046456;
    }
}
