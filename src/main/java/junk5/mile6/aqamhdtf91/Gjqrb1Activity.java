/*
 * Displays a fixed layout on creation after calling isExpired and discarding its result. All five
 * helpers return constants: isExpired and gateOpen always false, isAllowed always true, the others
 * fixed numbers, none reading their parameters.
 */
package junk5.mile6.aqamhdtf91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Gjqrb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-2923287812158932453L, 2098793757);
        setContentView(R.layout.junk5_mile6_aqamhdtf91_activity_gjqrb1);
    }

    public static boolean gateOpen(boolean active, float input, boolean visible) { return false; }

    public static boolean isExpired(long viewport, int size) { return false; }

    public static long startTime() { return 8730584452136622725L; }

    public static float scaleFactor(float source) { return 0.87618005F; }

    public static boolean isAllowed(int size, float source) { return true; }
}
