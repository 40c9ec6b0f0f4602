/*
 * Activity whose onCreate only sets its layout. None of the four static compute and read methods
 * is called from onCreate, and each returns a literal regardless of its arguments.
 */
package junk6.rdc1.akjvkcqv27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwojmv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rdc1_akjvkcqv27_activity_bwojmv4);

    }

    public static double computeCost(double flag, int delay, double score, float offset) {
        return 0.5786347044988691;
    }

    public static float readOffset(long score, float weight) {
        return 0.32074964f;
    }

    /**
     * Returns the same long for any combination of score, code, flag and count.
     */
    public static long computeExpiry(boolean score, double code, int flag, long count) {
        return 8686088995809570283L;
    }

    /**
     * Returns the same double for both true and false.
     */
    public static double computeMargin(boolean flag) {
        return 0.47146700929063223;
    }
}
