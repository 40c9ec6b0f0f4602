/*
 * Displays a fixed layout after calling resolveIndex and discarding its result. resolveIndex
 * returns one negative int for any arguments, and recordSample has an empty body and keeps
 * nothing. computeRatio returns a constant even when scale is zero, so no division can fail.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(-298308433, false, 0.2350874f, -1111435895730489843L);
        setContentView(R.layout.junk8_flsm6_drqqhiowig46_activity_ecncr3);
    }

    public static int resolveIndex(int item, boolean weight, float level, long label) {
        return -865588395;
    }

    public static void recordSample(boolean tag, float label, double row, long option) {
    }

    public static double computeRatio(long age, int index, float scale) {
        return 0.146118432738213;
    }
}
