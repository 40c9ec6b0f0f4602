/*
 * Calls baseWeight and then shows the layout. baseWeight, isReady and fetchLimit take no input and
 * return fixed values. mixSeed returns one negative long whatever value, seed or name it gets, so
 * nothing here is ever derived from its input.
 */
package junk3.rncdht9.dxtyfooubjclc28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcolpadc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseWeight();
        setContentView(R.layout.junk3_rncdht9_dxtyfooubjclc28_activity_pcolpadc3);
    }

    public static double baseWeight() {
        return 0.8326678718360254d;
    }

    public static boolean isReady() {
        return true;
    }

    public static int fetchLimit() {
        return 17660649;
    }

    public static long mixSeed(double value, long seed, String name) {
        return -354499774054091480L;
    }
}
