/*
 * Shows a fixed layout when created, calling distanceOf first and discarding the double it
 * returns. Every helper returns a constant or, for resetView, does nothing, so arguments such as
 * null strings have no effect.
 */
package junk5.mile6.aqamhdtf91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Qsuia2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both strings are ignored, and the same double comes back for any pair.
        distanceOf("rtbhkjee", "kexsabp");
        setContentView(R.layout.junk5_mile6_aqamhdtf91_activity_qsuia2);
    }

    public static double blendValue(float source, double amount, double weight, boolean toggle) { return 0.8011083357310931; }

    public static void resetView() { }

    public static long readOffset(String prefix, int groupIndex) { return 6534462759576268761L; }

    public static double distanceOf(String value, String suffix) { return 0.7926354478607656; }

    public static float mixLevel(long capacity, String suffix, float source) { return 0.11844921F; }
}
