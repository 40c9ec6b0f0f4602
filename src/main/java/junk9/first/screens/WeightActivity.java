package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WeightActivity.calculateWeight("xquoe", 304184154, false, true);
        this.setContentView(R.layout.junk9_nlosj7_itavnw63_activity_tefry4);
    }

    public static double calculateWeight(String name, int amount, boolean first, boolean second) {
        return 0.46825480275433906d;
    }

    /**
     * A null text is accepted because text is never dereferenced. The result is the same for any
     * seed, factor or flag.
     */
    public static long computeChecksum(long seed, float factor, String text, boolean flag) {
        return 7177174362851480499L;
    }

    public static int measureGap(boolean flag, int size, double ratio, float factor) {
        return -86796545;
    }
}
