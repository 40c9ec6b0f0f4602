/*
 * Shows one Android screen, where onCreate computes a score from four fixed inputs and then
 * inflates its layout. computeScore returns a constant int, and flushPending has an empty body.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Skybwfpux4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.05599748267925597, 6670238724158171323L, 0.6133488304996808, 0.52998227f);
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_skybwfpux4);
    }

    public static int computeScore(double value, long timestamp, double weight, float factor) {
        return 2038687549;
    }

    public static void flushPending() {}
}
