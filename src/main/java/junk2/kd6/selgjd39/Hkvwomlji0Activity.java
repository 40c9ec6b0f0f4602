/*
 * Inflates a fixed layout and then calls verifyState; both static methods ignore their parameters
 * and return constants.
 */
package junk2.kd6.selgjd39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkvwomlji0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kd6_selgjd39_activity_hkvwomlji0);
        // Runs after the layout is set; verifyState gives true for any input, and the result is
        // not checked.
        verifyState(true, 0.4669389F, true, 0.6270058991513746D);
    }

    public static double getRatio(int delta, String uuid) {
        return 0.7133895191065114D;
    }

    public static boolean verifyState(boolean enabled, float scale, boolean active, double weight) {
        return true;
    }
}
