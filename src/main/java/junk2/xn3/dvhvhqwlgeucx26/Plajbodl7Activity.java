/*
 * Calls a share helper before inflating a fixed layout; the helper ignores both doubles and the
 * count and always returns the same float.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plajbodl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(0.7876471332910111, -1803894432, 0.16270989555016435);
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_plajbodl7);
    }

    public static float computeShare(double first, int count, double second) {
        return 0.9912692F;
    }
}
