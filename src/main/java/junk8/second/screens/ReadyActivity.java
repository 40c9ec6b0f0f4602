/*
 * Displays a single fixed layout and calls none of its helpers on creation. isReady and
 * checkBounds are false for all inputs, and notifyUser does nothing with its segment. computeDelay
 * returns one negative long for all four flag combinations, and sampleRate returns a constant.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_flsm6_drqqhiowig46_activity_wvcfbsb5);
    }

    public static boolean isReady() {
        return false;
    }

    public static void notifyUser(String segment) {
    }

    public static long computeDelay(boolean count, boolean tag) {
        return -8997676267972275293L;
    }

    public static boolean checkBounds(int item, int age, int value, long segment) {
        return false;
    }

    public static double sampleRate() {
        return 0.5216978423378351;
    }
}
