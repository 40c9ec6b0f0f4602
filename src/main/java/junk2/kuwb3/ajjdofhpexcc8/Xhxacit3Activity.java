/*
 * Calls getTotal before setting a fixed layout on creation. Each static method returns a fixed
 * value and ignores its arguments.
 */
package junk2.kuwb3.ajjdofhpexcc8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhxacit3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is thrown away, and the arguments are never read.
        getTotal(7816348652255297603L, -7912161635966202539L, 1609059297, 0.06679475F);
        setContentView(R.layout.junk2_kuwb3_ajjdofhpexcc8_activity_xhxacit3);
    }

    /**
     * Returns the same negative long for every combination of inputs.
     */
    public static long getTotal(long ttl, long ttl_1, int offset, float limit) {
        return -902458094667573911L;
    }

    public static boolean hasPermission(double weight, boolean loss, String filename) {
        return true;
    }

    public static boolean isPaused(double attempts, float size, float loss, boolean active) {
        return false;
    }
}
