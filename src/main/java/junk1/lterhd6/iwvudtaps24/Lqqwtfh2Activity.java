/*
 * Shows one Android screen, where onCreate calls checkWindow with two longs and an int and then
 * inflates its layout. The four static helpers keep no state and return constants without reading
 * their arguments.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Lqqwtfh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(3044202202396868675L, 1700350073, -4485458258597421951L);
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_lqqwtfh2);
    }

    public static int countHits(float level, boolean flag, int total, double ratio) {
        return -1216166931;
    }

    public static boolean isPrimed() {
        return true;
    }

    public static long mergeLabels(long start, float ratio, String seed, String label) {
        return 8223238176595976060L;
    }

    /**
     * Returns false for every window start, offset and limit.
     */
    public static boolean checkWindow(long windowStart, int offset, long limit) {
        return false;
    }
}
