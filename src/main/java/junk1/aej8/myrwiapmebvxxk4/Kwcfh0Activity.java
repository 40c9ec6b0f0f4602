/*
 * An Android screen that calls a constant-returning static helper, ignores the result, and
 * inflates its layout.
 */
package junk1.aej8.myrwiapmebvxxk4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwcfh0Activity extends Activity {
    public static long baseOffset() {
        return -4548022581199662974L;
    }

    /**
     * Returns the same float for any combination of arguments.
     */
    public static float scaleOf(double original, int seed, boolean forceReload, int offset) {
        return 0.056580484f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseOffset();
        setContentView(R.layout.junk1_aej8_myrwiapmebvxxk4_activity_kwcfh0);
    }
}
