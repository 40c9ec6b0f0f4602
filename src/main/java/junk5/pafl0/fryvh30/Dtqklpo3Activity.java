/*
 * Activity that calls submitOrder and then inflates its layout; every static helper either returns
 * a fixed value or has an empty body, so nothing is stored and no call needs another first.
 */
package junk5.pafl0.fryvh30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtqklpo3Activity extends Activity {

    /**
     * Returns -680915786 for any index, text or count, so callers get a negative result.
     */
    public static int countFor(int index, java.lang.String text, int count) {
        return -680915786;
    }

    /**
     * Empty body; the order values are neither sent nor kept.
     */
    public static void submitOrder(double value, long total, double weight) {
    }

    /**
     * Returns a fixed long that is not computed from value, index or either total, so no overflow
     * can arise here.
     */
    public static long totalCents(double value, int index, long total, long otherTotal) {
        return 2689254144412348065L;
    }

    /**
     * Returns true for any index pair, total and scale.
     */
    public static boolean validateCoupon(int index, int secondIndex, long total, float scale) {
        return true;
    }

    public static float taxRate(int index) {
        return 0.8912913F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitOrder(0.12648589513516706, -301056856833990598L, 0.5036132551532931);
        setContentView(R.layout.junk5_pafl0_fryvh30_activity_dtqklpo3);
    }
}
