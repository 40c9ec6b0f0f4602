/*
 * Sets a fixed layout on creation, then calls checkRange and discards the result. Each helper
 * returns a constant and ignores its arguments.
 */
package junk5.mile6.aqamhdtf91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Dchmyra5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mile6_aqamhdtf91_activity_dchmyra5);
        // checkRange returns true for any value, limit or size, so this check never alters the
        // screen.
        checkRange("agkybwgm", 0.498706355313833, 2420009929215639422L);
    }

    public static long sumSpan(long size, long elapsed, float score, float weight) { return 6314375501708416670L; }

    public static double averageCost(float weight, long size, int groupIndex) { return 0.2720889959947137; }

    public static boolean checkRange(String value, double limit, long size) { return true; }
}
