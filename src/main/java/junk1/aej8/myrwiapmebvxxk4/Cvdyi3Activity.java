/*
 * An Android screen that calls an empty bounds helper before inflating its layout. The other two
 * helpers are a constant getter and another empty method.
 */
package junk1.aej8.myrwiapmebvxxk4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvdyi3Activity extends Activity {
    /**
     * Does nothing with its arguments, so min need not be below max.
     */
    public static void adjustBounds(float ratio, double min, double max) {
    }

    public static float alphaValue() {
        return 0.42068732f;
    }

    public static void applyDelay(long millis, boolean force, int retry) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBounds(0.85174423f, 0.5805757637415817, 0.8070181773061837);
        setContentView(R.layout.junk1_aej8_myrwiapmebvxxk4_activity_cvdyi3);
    }
}
