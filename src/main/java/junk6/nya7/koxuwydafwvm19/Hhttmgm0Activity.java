/*
 * Activity that reads a constant seed during onCreate without keeping it, then sets its layout.
 * The other static methods are a setter with an empty body and a method that returns a constant
 * size.
 */
package junk6.nya7.koxuwydafwvm19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhttmgm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSeed();

        setContentView(R.layout.junk6_nya7_koxuwydafwvm19_activity_hhttmgm0);

    }

    public static void applyOption(boolean score, float base, String label) {
    }

    /**
     * Returns the same int for both true and false.
     */
    public static int computeSize(boolean margin) {
        return 329659580;
    }

    public static long readSeed() {
        return 1393339313868695319L;
    }
}
