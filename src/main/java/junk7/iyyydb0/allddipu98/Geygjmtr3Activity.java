/*
 * Activity whose onCreate only inflates its layout; none of its helpers run there. Each helper
 * returns a constant that does not depend on its inputs.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Geygjmtr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_geygjmtr3);
    }

    /**
     * The marker and snapshot strings are never read, so nulls are accepted.
     */
    public static int sizeOfLabel(double token, String marker, String snapshot) {
        return 694258328;
    }

    public static float ratioForFlag(boolean token) {
        return 0.68105555F;
    }

    public static double rateForPair(String token, double ratio, float base, String chunk) {
        return 0.3944652365232464;
    }
}
