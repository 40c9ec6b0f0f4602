/*
 * Inflates one layout after an isClamped call whose result onCreate discards. All four static
 * helpers return a constant, so the double, float, long and int arguments never influence any
 * output.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ClampActivity extends Activity {

    public static double computeBias(double flag) {
        return 0.5363159069304457;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isClamped(double share, float kind, double rate) {
        return false;
    }

    public static double computeMean(long total, long max, int weight) {
        return 0.5724894426414303;
    }

    public static float computeNoise(int index, long diff, float avg, boolean mean) {
        return 0.9669155F;
    }

    @Override
    public void onCreate(Bundle recall) {
        super.onCreate(recall);
        isClamped(0.029575344919205437, 0.4069968F, 0.7418047393400029);
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_puuugiurr8);
    }
}
