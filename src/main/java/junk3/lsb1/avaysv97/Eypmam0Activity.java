/*
 * Calls hashKey with fixed arguments before showing the layout. hashKey always returns the same
 * long whatever key, seed or ints it is given. logEvent has an empty body, so calling it records
 * nothing.
 */
package junk3.lsb1.avaysv97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eypmam0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey("hlqxerjibo", -2130663923, -1408707475599630601L, -31313639);
        setContentView(R.layout.junk3_lsb1_avaysv97_activity_eypmam0);
    }

    public static long hashKey(String key, int first, long seed, int second) {
        return 4331364845384133602L;
    }

    public static void logEvent(double value, String message) {
    }
}
