/*
 * Displays one layout after calling verify, which always returns false for any limit and count.
 * keyOf and combine return fixed longs, so equal budgets or a null threshold change nothing and no
 * state is kept.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydiicgty3Activity extends Activity {

    public static long keyOf(String threshold) {
        return 1232561521937134056L;
    }

    public static long combine(long budget, long key, long budget2) {
        return -4301263608375871550L;
    }

    public static boolean verify(String limit, long count) {
        return false;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        verify("swdfbgqibl" , -3772849824092608444L);
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_ydiicgty3);
    }
}
