/*
 * An Android screen that calls a duration helper with fixed arguments and then inflates its
 * layout. Each static helper returns a constant.
 */
package junk1.aej8.myrwiapmebvxxk4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqfdcgi7Activity extends Activity {
    public static int countUnits(double min, double max, long seed, float scale) {
        return -1103088462;
    }

    /**
     * Neither timeoutMillis nor minScale affects the result, so the large timeout passed from
     * onCreate is never used in arithmetic here.
     */
    public static long durationOf(long timeoutMillis, float minScale) {
        return -1086917855456709825L;
    }

    public static long hashOf(double ratio, String tag, boolean forceReload, String label) {
        return 6247327426432293150L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        durationOf(4309707138171257951L, 0.056381047f);
        setContentView(R.layout.junk1_aej8_myrwiapmebvxxk4_activity_oqfdcgi7);
    }
}
