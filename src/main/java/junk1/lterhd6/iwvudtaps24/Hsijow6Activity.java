/*
 * Shows one Android screen, where onCreate measures drift through a static helper before inflating
 * its layout. Each of the five helpers returns one fixed value of its type and reads neither its
 * arguments nor any shared state.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Hsijow6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDrift(0.8371688053575228, true);
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_hsijow6);
    }

    public static long encodeSpan(long total, double ratio, float weight, String seed) {
        return -1435407535860819042L;
    }

    public static String renderCaption(int count, long total, float value, float offset) {
        return "lcvkwe";
    }

    /**
     * The amount, seed, limit and offset do not enter the result, so a null seed is accepted.
     */
    public static long accumulateTotal(double amount, String seed, long limit, int offset) {
        return -7301909018980371223L;
    }

    public static float measureDrift(double magnitude, boolean flag) {
        return 0.9473365f;
    }

    public static double baseOffset() {
        return 0.4014912292158217;
    }
}
