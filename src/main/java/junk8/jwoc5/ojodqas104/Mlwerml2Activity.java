/*
 * Displays one layout after base setup, calling describe first. token, rankOf and describe return
 * fixed values regardless of their arguments, so describe(0.91) and describe(0) give the same
 * string, and nothing is cached between calls.
 */
package junk8.jwoc5.ojodqas104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlwerml2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(0.9120705955333586d);
        setContentView(R.layout.junk8_jwoc5_ojodqas104_activity_mlwerml2);
    }

    public static long token(String text, long time, boolean enabled) {
        return 940351163866189735L;
    }

    public static int rankOf(long time, boolean enabled, boolean visible) {
        return 1478978319;
    }

    public static String describe(double value) {
        return "okjsta";
    }
}
