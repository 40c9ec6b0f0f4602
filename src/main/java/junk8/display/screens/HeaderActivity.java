/*
 * Android screen that calls one static helper before inflating its layout; the helpers keep no
 * shared state, and each returns a constant or does nothing, whatever its arguments.
 */
package junk8.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderActivity extends Activity {
    public static String formatHeader(String text, float size, boolean bold, float spacing) {
        return "rohko";
    }

    public static double measureRatio(String key, int size) {
        return 0.5202054196009546;
    }

    public static void applyOffset(double offset, boolean reverse, float weight) {
    }

    /**
     * The millis argument does not affect the result, so zero or negative input gives the same
     * delay.
     */
    public static long computeDelay(long millis) {
        return 1010832574623701648L;
    }

    public static String getHeaderText() {
        return "ulbe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("xpynqsukek", 1436072100);

        setContentView(R.layout.junk8_lx4_btwvyijfmlje29_activity_jwwlmnoe5);
    }

}
