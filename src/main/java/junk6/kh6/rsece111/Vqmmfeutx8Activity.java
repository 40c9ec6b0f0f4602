/*
 * Activity whose onCreate calls a static stamp method with a fixed int, keeps nothing it returns,
 * and then inflates its layout. Each static helper here either has an empty body or returns a
 * literal.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqmmfeutx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(-1530743692);

        setContentView(R.layout.junk6_kh6_rsece111_activity_vqmmfeutx8);

    }

    public static double computeLevel(int rate, double offset, float code) {
        return 0.13630335052207943;
    }

    public static void clearCache() {
    }

    /**
     * Returns one fixed long whatever offset is given.
     */
    public static long computeStamp(int offset) {
        return -7070555775391384843L;
    }

    /**
     * Returns the same string regardless of its three numeric arguments.
     */
    public static String buildTitle(long score, double hash, long flag) {
        return "gcgpxv";
    }
}
