/*
 * An Android screen that inflates its own layout on creation and then calls one static helper,
 * discarding its result. Every static helper here returns a fixed value regardless of its
 * arguments.
 */
package junk0.yaqvo4.luathocejcalrs49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajrupdbkf2Activity extends Activity {
    public static void logEvent(String label, String name, long millis) {
    }

    public static double scaleFactor(String name) {
        return 0.3737858682434083;
    }

    public static String describe(double x, float y) {
        return "sdamd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yaqvo4_luathocejcalrs49_activity_ajrupdbkf2);
        scaleFactor("nwymar");
    }
}
