/*
 * Shows one Android screen whose onCreate passes fixed thresholds to an empty static method before
 * inflating its layout. The other helpers return constants and keep no state.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Icggq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThresholds(0.119611025f, 0.4610077f, 2034218638);
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_icggq3);
    }

    public static void applyThresholds(float minValue, float maxValue, int limit) {}

    /**
     * Returns true for every combination of the four flags.
     */
    public static boolean allowAllFlags(boolean enabled, boolean locked, boolean paid, boolean trial) {
        return true;
    }

    public static float sampleLevel(double volume, long timestamp) {
        return 0.021807134f;
    }
}
