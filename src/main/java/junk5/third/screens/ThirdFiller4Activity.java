/*
 * Activity that calls isOpen, discards the result, then inflates its layout. The static helpers
 * share no state and return fixed values.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdFiller4Activity.isOpen();
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_xljtjnb4);
    }

    public static boolean isOpen() {
        return true;
    }

    /**
     * The same subtitle comes back regardless of the four arguments.
     */
    public static String getSubtitle(long timestamp, int count, boolean enabled, String text) {
        return "fudm";
    }

    /**
     * Returns a fixed negative long for any text or scale.
     */
    public static long getTimeout(String text, float scale) {
        return -3947354342216761811L;
    }

    /**
     * Width and height are not read, so zero dimensions give the same zoom.
     */
    public static float getZoom(double value, int width, int height) {
        return 0.26288033f;
    }
}
