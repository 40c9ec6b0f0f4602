/*
 * Shows one Android screen, where onCreate builds a label through a static helper and then
 * inflates its layout. Both helpers return constants whatever they receive.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Ijxoikf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.9354872827024484, 0.1507965235743719, 0.03262563761324866, 6407066572297189738L);
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_ijxoikf7);
    }

    /**
     * The result does not depend on the inputs, so every call returns the same string.
     */
    public static String buildLabel(double magnitude, double rate, double total, long timestamp) {
        return "hmwrhmkoeh";
    }

    public static int hashLongToInt(long value) {
        return 669847116;
    }
}
