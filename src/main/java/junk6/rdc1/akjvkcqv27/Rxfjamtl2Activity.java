/*
 * Activity that computes a constant angle during onCreate, keeps nothing from it, and then sets
 * its layout.
 */
package junk6.rdc1.akjvkcqv27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxfjamtl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAngle();

        setContentView(R.layout.junk6_rdc1_akjvkcqv27_activity_rxfjamtl2);

    }

    /**
     * The body is empty, so calling it changes no layout and no state.
     */
    public static void resetLayout() {
    }

    public static double computeAngle() {
        return 0.23363975833905892;
    }
}
