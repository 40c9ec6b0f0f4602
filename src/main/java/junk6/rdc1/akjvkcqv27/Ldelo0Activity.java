/*
 * Activity that inflates its layout and afterwards calls a static bias method with literal
 * arguments, keeping none of the float it returns. The helpers hold no state and return constants.
 */
package junk6.rdc1.akjvkcqv27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldelo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rdc1_akjvkcqv27_activity_ldelo0);

        computeBias(false, 55806769);

    }

    public static double computeDecay(float score) {
        return 0.5252566605796395;
    }

    /**
     * Returns the same negative int for every rate, id and score, a null score included.
     */
    public static int computeRank(double rate, int id, String score) {
        return -1218594358;
    }

    public static float computeBias(boolean flag, int index) {
        return 0.64513624f;
    }
}
