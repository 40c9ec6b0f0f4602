/*
 * Activity that calls getHint before inflating its layout, dropping the string. The five static
 * helpers hold no state, and each returns a constant.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start and end floats are passed but not used to build the hint.
        ThirdFiller1Activity.getHint("ygvbmvbg", 0.61702925f, false, 0.99145573f);
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_rhluwhxpr1);
    }

    public static float getSpeed(float value, long timestamp, double scale, boolean enabled) {
        return 0.059430063f;
    }

    /**
     * Returns the same rank for any value, count or scale.
     */
    public static int getRank(double value, int count, float scale) {
        return 808676821;
    }

    public static String getHint(String text, float start, boolean enabled, float end) {
        return "mss";
    }

    public static int getIndex() {
        return -1650674972;
    }

    /**
     * The two ints and the flag are not combined, and the same long comes back every time.
     */
    public static long getOffsetTicks(int first, int second, boolean enabled) {
        return 202742026068901773L;
    }
}
