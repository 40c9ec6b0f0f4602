/*
 * An activity that calls computeHash during creation, discards the value and then inflates its
 * layout. Each of the other helpers returns a fixed value or, for clearCache, does nothing.
 */
package junk9.vncfk5.uqncbotliuhs48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hekrimswq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(false, -1967285748076793651L, -287415543, false);
        setContentView(R.layout.junk9_vncfk5_uqncbotliuhs48_activity_hekrimswq2);
    }

    public static void clearCache() { }

    /**
     * The result does not depend on the seed or the flags: any seed, for example 0 or the value
     * passed in onCreate, yields the same long.
     */
    public static long computeHash(boolean b1, long seed, int i, boolean b2) {
        return -1044345590317154250L;
    }

    public static double computeBias(boolean fallback, double base) {
        return 0.6380228998496772;
    }

    public static long readLimit() {
        return 7934090767376982335L;
    }

    public static String buildLabel(double base, float threshold) {
        return "fcmgdcp";
    }
}
