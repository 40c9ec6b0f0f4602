/*
 * Activity that runs a static boolean check with literal arguments before setting its layout, and
 * does not branch on the answer. The readers and checks return literals and updateBalance has an
 * empty body, so no method holds or changes state.
 */
package junk6.nya7.koxuwydafwvm19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocjhksr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(0.9409454096596234, false, -7942784050525796844L);

        setContentView(R.layout.junk6_nya7_koxuwydafwvm19_activity_ocjhksr4);

    }

    public static float readWeight(int base) {
        return 0.5481287f;
    }

    public static boolean isExpired(double margin) {
        return false;
    }

    /**
     * Returns false for every input, yet onCreate goes on to set its layout without looking at the
     * result.
     */
    public static boolean isAllowed(double delay, boolean code, long limit) {
        return false;
    }

    /**
     * The body is empty, so the rate and limit are dropped.
     */
    public static void updateBalance(int rate, float limit) {
    }

    public static float readRatio(int shift) {
        return 0.28801417f;
    }
}
