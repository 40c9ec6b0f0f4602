/*
 * Inflates a fixed layout and then calls a timestamp helper whose result is dropped; all five
 * static helpers are independent, read no arguments and return constants of their declared types.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjpueds0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_qjpueds0);
        timeStamp(0.31813848F, "mkr");
    }

    public static float measureSpan(double amount, int count) {
        return 0.39431375F;
    }

    public static int countItems(String text, int count) {
        return 274334320;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same long for every ratio and text, so repeated calls never differ.
     */
    public static long timeStamp(float ratio, String text) {
        return 5680585002032985449L;
    }

    public static double spanRatio(double amount, boolean flag, int count) {
        return 0.7421599694257281;
    }
}
