/*
 * Shows one Android screen, where onCreate calls fetchWeight and then inflates its layout. Both
 * helpers return fixed values, so fetchWeight ignores both its value and its enabled flag.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Sshja0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchWeight(0.9367751535888699, true);
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_sshja0);
    }

    public static float fetchWeight(double value, boolean enabled) {
        return 0.6377636f;
    }

    public static double sampleBias() {
        return 0.24767606814947818;
    }
}
