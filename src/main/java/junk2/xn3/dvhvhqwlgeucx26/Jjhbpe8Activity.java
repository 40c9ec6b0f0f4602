/*
 * Calls a length helper before inflating a fixed layout; the three static helpers read no
 * arguments and return constants or nothing.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjhbpe8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthOf("tnktf");
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_jjhbpe8);
    }

    public static boolean checkLimit(double amount, float ratio, int count) {
        return false;
    }

    /**
     * The result is a fixed int, not the length of text, and null text is accepted.
     */
    public static int lengthOf(String text) {
        return 1311044915;
    }

    public static void logPair(String text, double first, double second) {
        return;
    }
}
