/*
 * Displays a fixed layout after calling estimateCost and discarding its result. Both helpers
 * return constants for any arguments, so estimateCost cannot overflow on large weights or
 * segments, and scoreItem accepts a null label.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CostActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(21385180, -2433731829091490267L, -680237845);
        setContentView(R.layout.junk8_fy1_oljrl57_activity_hxaxnrcxo6);
    }

    public static double estimateCost(int weight, long option, int segment) {
        return 0.15566069186083253;
    }

    public static float scoreItem(String label, int index, boolean option, boolean flag) {
        return 0.9695164f;
    }
}
