/*
 * Displays one screen from its layout resource after calling weighPair; the static helpers keep no
 * buffer or other state, so initBuffer, recordEntry and flushBuffer can be called in any order
 * without effect.
 */
package junk2.hxdfi5.fvebkvodbwphdg35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vslywmp3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            weighPair(0.9643563F, "jmv", "ujaatht");
            setContentView(R.layout.junk2_hxdfi5_fvebkvodbwphdg35_activity_vslywmp3);
    }

    public static long accumulateTotal(double a, double b, float weight, int count) {
        return -3829962755579156486L;
    }

    /**
     * Returns one constant whatever the weight, even for null or identical strings.
     */
    public static double weighPair(float weight, String first, String second) {
        return 0.020766028768686162;
    }

    public static void initBuffer() {
        return;
    }

    public static void recordEntry(int code, String label, long stamp) {
        return;
    }

    public static void flushBuffer() {
        return;
    }

}
