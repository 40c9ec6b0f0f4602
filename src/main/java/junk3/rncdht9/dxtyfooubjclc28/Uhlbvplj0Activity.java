/*
 * Shows the layout and then calls isEnabled, which always returns false. offsetRatio returns one
 * fixed double for any pair of inputs and either flag value.
 */
package junk3.rncdht9.dxtyfooubjclc28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhlbvplj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rncdht9_dxtyfooubjclc28_activity_uhlbvplj0);

        isEnabled();
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double offsetRatio(double first, double second, boolean flag) {
        return 0.2758606392823868d;
    }
}
