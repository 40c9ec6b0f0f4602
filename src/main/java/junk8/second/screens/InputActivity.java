/*
 * Displays a fixed layout after calling checkInput, whose result is discarded. checkInput is false
 * for every tag, including null or empty, and isCompatible is true for every pair. flushBuffer and
 * reset have empty bodies, and the class holds no fields, so calling them changes nothing.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InputActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkInput("gkrdq");
        setContentView(R.layout.junk8_flsm6_drqqhiowig46_activity_qeomoymam0);
    }

    public static void flushBuffer(double option) {
    }

    public static void reset() {
    }

    public static String formatCaption(String rate, boolean level, double item, boolean option) {
        return "ixd";
    }

    public static boolean isCompatible(String option, double segment) {
        return true;
    }

    public static boolean checkInput(String tag) {
        return false;
    }
}
