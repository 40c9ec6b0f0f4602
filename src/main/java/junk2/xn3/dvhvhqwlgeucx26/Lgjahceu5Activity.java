/*
 * Inflates a fixed layout, then calls a weight helper; the four static helpers share no state and
 * each yields a constant regardless of input.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgjahceu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_lgjahceu5);
        weightFactor(2127550837, true, 0.05779536570165966);
    }

    public static long stampLong(boolean flag, boolean otherFlag) {
        return 1733208096524832234L;
    }

    public static String labelText() {
        return "knertdsodt";
    }

    public static float weightFactor(int count, boolean flag, double amount) {
        return 0.63447636F;
    }

    /**
     * Gives false for every text, including null or empty.
     */
    public static boolean checkName(String text) {
        return false;
    }
}
