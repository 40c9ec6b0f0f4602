/*
 * Sets a fixed layout and then calls getJitter on creation. The static methods return fixed values
 * and never look at their parameters.
 */
package junk2.lh3.nmmkqhbq99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jakorlmct4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lh3_nmmkqhbq99_activity_jakorlmct4);
        // The ratio is ignored, and the float that comes back is not kept.
        getJitter(0.7053989808839225D);
    }

    public static float getJitter(double ratio) {
        return 0.77173686F;
    }

    public static double getBackoff(long priority, double ttl, int attempts, long offset) {
        return 0.5812895598067019D;
    }

    /**
     * Answers false for every username, port and level.
     */
    public static boolean shouldRetry(String username, int port, int level) {
        return false;
    }
}
