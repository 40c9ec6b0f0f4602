/*
 * Calls applyEqualizerGain, which returns a constant, and then inflates its layout. isEqualizerOn
 * always returns false and resetEqualizer has an empty body, so no equalizer state is held or
 * changed.
 */
package junk2.cuqvnj7.lmdtt14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyfwhn5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); applyEqualizerGain(0.27534854F, -1227072891, 0.31039702474909125); setContentView(R.layout.junk2_cuqvnj7_lmdtt14_activity_fyfwhn5);
    }
    public static double applyEqualizerGain(float score, int endMs, double ratio) { return 0.9316739692491277; }
    public static boolean isEqualizerOn() { return false; }
    public static void resetEqualizer() {  }
}
