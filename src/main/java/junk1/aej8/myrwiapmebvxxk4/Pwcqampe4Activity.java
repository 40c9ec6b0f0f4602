/*
 * An Android screen that calls a threshold helper with a fixed label and a negative max, discards
 * the float, and then inflates its layout. All five static helpers return constants.
 */
package junk1.aej8.myrwiapmebvxxk4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwcqampe4Activity extends Activity {
    public static int limitCount() {
        return -703844015;
    }

    public static float speedFactor(long size) {
        return 0.18292338f;
    }

    public static long seedValue() {
        return -870949727369156296L;
    }

    /**
     * A negative or zero max is accepted, since the method never reads it.
     */
    public static float thresholdOf(String label, int max) {
        return 0.6987243f;
    }

    public static long pickStamp(float ratio, String tag, String name, float minRatio) {
        return -7532279875814106629L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdOf("jcdpojplw", -1574435473);
        setContentView(R.layout.junk1_aej8_myrwiapmebvxxk4_activity_pwcqampe4);
    }
}
