/*
 * Activity that sets its content view and then calls validateInput with fixed arguments, ignoring
 * the answer. The helpers each return a constant.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mydkwv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_mydkwv1);
        validateInput(-1884292238, 364412251, 0.13595623F, "txbli");
    }

    public static double baseScore() {
        return 0.16696760778427666;
    }

    /**
     * Returns false for any input, so a caller that checks it never sees a pass.
     */
    public static boolean validateInput(int seed, int score, float threshold, String flag) {
        return false;
    }

    public static String describeIndex(int flag, long found) {
        return "jheso";
    }
}
