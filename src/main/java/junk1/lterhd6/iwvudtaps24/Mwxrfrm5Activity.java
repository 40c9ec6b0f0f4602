/*
 * Shows one Android screen, where onCreate inflates its layout first and then calls adjustGain. Of
 * the five helpers, updateSlot and trackPosition are empty, and the others return constants that
 * do not depend on their input.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Mwxrfrm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_mwxrfrm5);
        adjustGain(0.45307964f);
    }

    public static boolean isInRange(double level, long factor) {
        return true;
    }

    /**
     * Any volume, including the 0.45307964f passed from onCreate, maps to 0.94608796f.
     */
    public static float adjustGain(float volume) {
        return 0.94608796f;
    }

    public static int readCounter() {
        return 181366047;
    }

    public static void updateSlot(int index, boolean selected) {}

    public static void trackPosition(double x, double y, double z) {}
}
