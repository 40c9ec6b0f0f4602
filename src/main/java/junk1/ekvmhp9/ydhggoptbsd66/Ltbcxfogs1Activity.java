/*
 * Shows one Android screen, where onCreate queries isEnabledFor before inflating its layout. The
 * five static helpers share no state, and each returns a fixed value of its type, ignoring every
 * argument.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Ltbcxfogs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call yields false whatever the flag, ratio or flags value is, and its result is not
        // kept.
        isEnabledFor(false, 0.20686807798974105, 1888339816);
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_ltbcxfogs1);
    }

    public static String formatHeader(int level, String tag, float factor) {
        return "rratw";
    }

    public static String selectSuffix(float factor, double bias) {
        return "bjhk";
    }

    public static boolean isEnabledFor(boolean enabled, double ratio, int flags) {
        return false;
    }

    public static long sampleRate(double weight, double value, int limit) {
        return -3639227829222190662L;
    }

    public static double weighRatio(float bias, double weight) {
        return 0.5900649620291458;
    }
}
