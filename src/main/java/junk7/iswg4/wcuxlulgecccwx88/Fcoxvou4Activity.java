/*
 * Activity that inflates its layout and then calls computeWindow with fixed arguments, discarding
 * the long it returns.
 */
package junk7.iswg4.wcuxlulgecccwx88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcoxvou4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iswg4_wcuxlulgecccwx88_activity_fcoxvou4);
        computeWindow(926597444, 362292853, 1645551708, 0.4664237F);
    }

    /**
     * Returns one constant whatever the inputs, with no arithmetic that could overflow.
     */
    public static long computeWindow(int total, int sample, int window, float limit) {
        return -8408302318447329829L;
    }
}
