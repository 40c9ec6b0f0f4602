/*
 * An Android screen that calls a static weighting helper with fixed arguments, discards the
 * double, and then inflates its layout. The five static helpers each return a constant.
 */
package junk1.ar7.briun23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pggubmk0Activity extends Activity {
    public static double scoreWeight(String label, boolean useFallback, boolean enableRetry, float ratio) {
        return 0.7377379532495879;
    }

    public static boolean isLocked() {
        return false;
    }

    public static int bucketOf(int offset, boolean useFallback, float ratio, double weight) {
        return 1194424727;
    }

    /**
     * Returns one float without dividing part by total, so a zero total does not fail here.
     */
    public static float ratioBetween(long part, long total, double min, double max) {
        return 0.9211374f;
    }

    /**
     * min may exceed max and step may be zero; the string returned is the same either way.
     */
    public static String describeRange(int min, int max, int step, long timeout) {
        return "vikhxkr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreWeight("vybfmien", false, true, 0.500888f);
        setContentView(R.layout.junk1_ar7_briun23_activity_pggubmk0);
    }
}
