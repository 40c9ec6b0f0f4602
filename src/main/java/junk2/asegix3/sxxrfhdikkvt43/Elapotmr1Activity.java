/*
 * Shows one screen by inflating its layout in onCreate and then calling getLoadRatio. Each static
 * helper returns a fixed literal and reads none of its parameters, so calls share no state.
 */
package junk2.asegix3.sxxrfhdikkvt43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Elapotmr1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        // The ratio returned here is not stored anywhere.
        super.onCreate(savedInstanceState); setContentView(R.layout.junk2_asegix3_sxxrfhdikkvt43_activity_elapotmr1); getLoadRatio();
    }
    public static double getLoadRatio() { return 0.7994584883971564; }
    public static double measureDelay(String tag, double ratio, String token, double seed) { return 0.5169897678088266; }
    public static int trackImpressions(double score, boolean flag, String token, String tag) { return -92284401; }
    public static int loadAdSlot(double ratio, long seed, double score) { return 24885056; }
}
