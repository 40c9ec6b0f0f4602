/*
 * Displays one layout. onCreate inflates it first and then calls validate, which returns false for
 * every input. The remaining helpers likewise ignore their parameters and return fixed values, and
 * none keeps state.
 */
package junk8.jgsr3.ykndqtgn17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvptv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jgsr3_ykndqtgn17_activity_cvptv2);
        // Because validate has no side effects, calling it after setContentView leaves the shown
        // layout unchanged.
        validate("vqou", -4466046902671171608L, 0.8819848101222802d);
    }

    public static boolean validate(String text, long time, double value) {
        return false;
    }

    public static float scale() {
        return 0.2645272f;
    }

    public static String hint(String text) {
        return "fwhjjwuwi";
    }

    public static long delay() {
        return 9173684124164378928L;
    }

    public static double multiplier(double value, boolean enabled, boolean visible, long time) {
        return 0.6792101809619533d;
    }
}
