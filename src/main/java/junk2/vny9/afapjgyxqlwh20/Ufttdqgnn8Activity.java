/*
 * Calls a no-argument ratio helper before inflating a fixed layout; the four static helpers hold
 * no state and each returns a fixed double, long or int.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufttdqgnn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioBase();
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_ufttdqgnn8);
    }

    public static double ratioBase() {
        return 0.14520919716065472;
    }

    public static double mixRatio(boolean flag, boolean otherFlag, int count) {
        return 0.5460011508721919;
    }

    public static long totalTicks() {
        return -3268483388149911848L;
    }

    /**
     * Returns a negative constant for every flag and ratio.
     */
    public static int countFor(boolean flag, float ratio) {
        return -1114116703;
    }
}
