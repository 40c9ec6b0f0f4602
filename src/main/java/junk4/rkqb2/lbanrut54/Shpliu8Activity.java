/*
 * Inflates its layout after calling quota with constants. quota, expiry and factor each return a
 * single literal regardless of their arguments, so a null delta or an extreme mask, level or cap
 * leaves the result unchanged.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shpliu8Activity extends Activity {

    public static int quota(float signal, boolean hash, double level) {
        return 1673401981;
    }

    public static long expiry(String delta, long flag, double level) {
        return -3204302077656814929L;
    }

    public static double factor(double ratio, int value, int cap, long mask) {
        return 0.39803647407837184;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        quota(0.8406685F , true , 0.3578958036870099);
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_shpliu8);
    }
}
