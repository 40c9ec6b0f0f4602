/*
 * Shows one layout, calling hashKey first and discarding its result. The four static helpers all
 * return fixed literals without reading their parameters, and none touches shared state.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwloqeqaq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-5548940774212038820L, 1243520845, "rwaacn");
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_iwloqeqaq2);
    }

    public static long hashKey(final long tmpStamp, final int anotherCount, final String anotherTextValue) {
        return 4343286338075539397L;
    }

    public static String fetchTitle() {
        return "cakqbruenl";
    }

    /**
     * Returns false for every pair of stamps, equal ones included.
     */
    public static boolean isInRange(final long anotherStamp, final long tmpStamp) {
        return false;
    }

    public static int countSlots(final long tmpStamp, final float tmpFactor) {
        return -715319476;
    }
}
