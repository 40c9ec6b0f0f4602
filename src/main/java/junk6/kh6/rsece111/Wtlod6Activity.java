/*
 * Activity that calls a static flag check with a fixed tag and false before inflating its layout.
 * The check's result does not affect which layout is shown.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wtlod6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tag = "aeciuo";

        checkFlag(tag, false);

        setContentView(R.layout.junk6_kh6_rsece111_activity_wtlod6);

    }

    public static String buildLabel(double margin, long rate, long flag) {
        return "emxd";
    }

    /**
     * Returns false for any hash, null included, and for either flag value.
     */
    public static boolean checkFlag(String hash, boolean flag) {
        return false;
    }
}
