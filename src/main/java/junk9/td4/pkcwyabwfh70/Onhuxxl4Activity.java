/*
 * An activity that calls measureRatio during creation, discards the result and then inflates its
 * layout. Each of the three static helpers returns a constant and ignores its arguments.
 */
package junk9.td4.pkcwyabwfh70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onhuxxl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is not stored, so this call leaves nothing behind for later steps.
        measureRatio("xyksupofo");
        setContentView(R.layout.junk9_td4_pkcwyabwfh70_activity_onhuxxl4);
    }

    public static float scaleValue(String cfgKey, String source, double fallbackScale, String bucket) {
        return 0.25000966F;
    }

    public static double measureRatio(String tag) {
        return 0.41298043385006955;
    }

    public static int computeCode(float base, String path) {
        return -1586389742;
    }
}
