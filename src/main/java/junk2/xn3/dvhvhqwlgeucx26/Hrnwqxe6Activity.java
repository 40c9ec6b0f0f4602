/*
 * Calls an event helper before inflating a fixed layout; the event helper returns at once without
 * doing anything, and the other three static helpers return constants regardless of their
 * arguments.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrnwqxe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-811074067, 59535701, 0.23193597271178878, "qxvfyhycy");
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_hrnwqxe6);
    }

    public static boolean isPrimed() {
        return true;
    }

    public static String joinLabel(String text, String otherText, boolean flag) {
        return "ydc";
    }

    /**
     * Records nothing and keeps no state; the bare return only ends the method.
     */
    public static void logEvent(int first, int second, double amount, String text) {
        return;
    }

    public static float weightOf(double amount, String text) {
        return 0.52168727F;
    }
}
