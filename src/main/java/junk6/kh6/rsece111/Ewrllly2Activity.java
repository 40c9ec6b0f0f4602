/*
 * Android screen that, on creation, passes two fixed local values to a static setup method with an
 * empty body and then inflates its layout. The other static helpers return constants and touch no
 * state.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewrllly2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean flag = false;
        float score = 0.49501282f;

        setup(flag, score);

        setContentView(R.layout.junk6_kh6_rsece111_activity_ewrllly2);

    }

    /**
     * The body is empty, so the flag and score passed from onCreate have no effect.
     */
    public static void setup(boolean flag, float score) {
    }

    /**
     * Returns the same int for every input, since shift, offset and seed are never read.
     */
    public static int computeOffset(long shift, long offset, long seed) {
        return -482350330;
    }

    public static long readTimestamp() {
        return -3211960037780451103L;
    }
}
