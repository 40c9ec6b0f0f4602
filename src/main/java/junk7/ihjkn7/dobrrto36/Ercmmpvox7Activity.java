/*
 * Activity that calls scaleRatio, ignores its double result, then sets its content view. Each
 * helper returns a constant regardless of its arguments.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ercmmpvox7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.66884536F, false, false);
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_ercmmpvox7);
    }

    /**
     * Returns true for every combination of inputs, including NaN ratios.
     */
    public static boolean checkState(double ratio, boolean flag, double factor, boolean status) {
        return true;
    }

    public static float readOffset() {
        return 0.72148514F;
    }

    public static double scaleRatio(float factor, boolean base, boolean state) {
        return 0.8065567213167429;
    }
}
