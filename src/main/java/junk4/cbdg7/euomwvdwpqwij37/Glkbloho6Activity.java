/*
 * Calls weightFor(true) and then inflates the layout. weightFor, baseRatio and levelOf are static,
 * share no state and return fixed numbers, so the visibility flag and count passed to them change
 * nothing.
 */
package junk4.cbdg7.euomwvdwpqwij37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glkbloho6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glkbloho6Activity.weightFor(true);
        setContentView(R.layout.junk4_cbdg7_euomwvdwpqwij37_activity_glkbloho6);
    }

    public static double weightFor(boolean visible) {
        return 0.37139229896387593;
    }

    public static double baseRatio() {
        return 0.06527541116496816;
    }

    public static float levelOf(boolean visible, int count) {
        return 0.97773683f;
    }
}
