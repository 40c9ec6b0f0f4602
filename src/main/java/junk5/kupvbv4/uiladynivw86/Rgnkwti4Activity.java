/*
 * Displays one fixed layout on creation; each static helper returns a constant and ignores its
 * arguments, so calling them in any order gives the same results.
 */
package junk5.kupvbv4.uiladynivw86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Rgnkwti4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; computeKey returns the same long for any ratio or flag.
        computeKey(0.8055397F, false);
        setContentView(R.layout.junk5_kupvbv4_uiladynivw86_activity_rgnkwti4);
    }

    public static long baseStamp() { return 2371458129036546483L; }

    public static boolean isReady() { return false; }

    public static long computeKey(float ratio, boolean enabled) { return 5535507603016657038L; }

    public static float baseRate() { return 0.91585106F; }
}
