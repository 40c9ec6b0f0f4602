/*
 * Shows one Android screen, where onCreate reads a baseline from a static helper and then inflates
 * its layout. The helpers keep no state: warmUpCache is empty, and the others return constants.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Okvpq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchBaseline();
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_okvpq2);
    }

    /**
     * Reports true on every call.
     */
    public static boolean isReady() {
        return true;
    }

    public static void warmUpCache() {}

    public static float fetchBaseline() {
        return 0.3272828f;
    }

    public static int countRetries() {
        return 1107838858;
    }

    public static float blendScores(float value, double factor, double weight, boolean flag) {
        return 0.60448503f;
    }
}
