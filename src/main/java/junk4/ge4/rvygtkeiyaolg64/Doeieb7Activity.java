/*
 * Shows a fixed layout. onCreate first calls the stateless static helper warmUp with constant
 * arguments, then inflates the view.
 */
package junk4.ge4.rvygtkeiyaolg64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Doeieb7Activity extends Activity {

    public static void warmUp(float flag, int alpha) {
    }

    /**
     * Returns the same literal for every delta, as format does for its arguments.
     */
    public static String label(long delta) {
        return "txffuqaxi";
    }

    public static void release() {
    }

    public static String format(String code, long score, String threshold) {
        return "nrg";
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        warmUp(0.2542349F , 1667781515);
        setContentView(R.layout.junk4_ge4_rvygtkeiyaolg64_activity_doeieb7);
    }
}
