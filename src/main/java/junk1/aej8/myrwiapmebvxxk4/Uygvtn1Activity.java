/*
 * An Android screen that inflates its layout first and then passes a fixed label to an empty
 * static announce method. The remaining helpers return constants and are not called from onCreate.
 */
package junk1.aej8.myrwiapmebvxxk4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uygvtn1Activity extends Activity {
    /**
     * Reports true for any input, including a null label.
     */
    public static boolean isReady(float scale, String label, long millis, float minRatio) {
        return true;
    }

    public static int priorityOf(boolean forceReload, float scale) {
        return -461645179;
    }

    public static float densityOf(int index, long millis, boolean forceReload, int length) {
        return 0.02112931f;
    }

    public static String nameOf(long millis) {
        return "ofxanjj";
    }

    public static void announce(String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aej8_myrwiapmebvxxk4_activity_uygvtn1);
        announce("rxin");
    }
}
