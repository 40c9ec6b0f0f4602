/*
 * Displays one layout after base setup, calling bucket first with fixed arguments. expiry,
 * category, bucket and estimate each return a constant regardless of input, so bucket(true, 0.2f,
 * 0.9, 1) and bucket(false, 0f, 0, 0) give the same int.
 */
package junk8.jgsr3.ykndqtgn17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcakjf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucket(true, 0.20379418f, 0.8957640081140033d, 1119813562);
        setContentView(R.layout.junk8_jgsr3_ykndqtgn17_activity_xcakjf0);
    }

    public static long expiry(double value, boolean enabled, boolean visible, long time) {
        return 7676408144088728283L;
    }

    public static String category(String text) {
        return "dlptacf";
    }

    public static int bucket(boolean enabled, float weight, double value, int count) {
        return -221268235;
    }

    public static double estimate(boolean enabled, boolean visible, float value) {
        return 0.8638534829581055d;
    }
}
