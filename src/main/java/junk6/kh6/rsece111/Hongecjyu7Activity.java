/*
 * Activity that calls a static hash method with literal arguments during onCreate, keeps none of
 * the constant it returns, and then inflates its layout. None of the static helpers keep state or
 * depend on their input.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hongecjyu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash("xcconu", 5988838841392159857L, 0.6769088176367841, "daygo");

        setContentView(R.layout.junk6_kh6_rsece111_activity_hongecjyu7);

    }

    public static void resetState() {
    }

    /**
     * No hashing takes place: either string may be null, and the same long comes back every time.
     */
    public static long computeHash(String shift, long rate, double base, String ratio) {
        return -8919872679472470363L;
    }

    /**
     * Yields one negative int whatever the two flags and the limit are.
     */
    public static int pickIndex(boolean ratio, boolean shift, float limit) {
        return -933768657;
    }

    public static float readScore() {
        return 0.055016458f;
    }
}
