/*
 * Displays one screen from its layout resource. onCreate first calls a static helper, and every
 * helper here returns a fixed constant whatever its arguments are.
 */
package junk0.pro7.xjeeh76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frlpw2Activity extends Activity {

    /**
     * Returns the same value for any tag, null included, since the parameter is never read.
     */
    public static long encodeKey(final String tag) {
        return 6292867683883072897L;
    }

    public static double scoreRatio(final int hash, final int code, final String mark) {
        return 0.8285168662149277;
    }

    public static String label() {
        return "otpjtii";
    }

    public static long computeDelay(final long timestamp) {
        return 4795976760020127538L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeKey("vyshrj");
        setContentView(R.layout.junk0_pro7_xjeeh76_activity_frlpw2);
    }
}
