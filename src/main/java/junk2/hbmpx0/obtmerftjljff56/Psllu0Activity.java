/*
 * Displays one screen from its layout resource and then calls deriveStamp; the static helpers
 * share no state and return fixed values regardless of arguments.
 */
package junk2.hbmpx0.obtmerftjljff56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psllu0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk2_hbmpx0_obtmerftjljff56_activity_psllu0);
            deriveStamp(0.3232668319108085, 0.6348211032904103);
    }

    public static boolean checkPattern(double value, float weight, String text) {
        // Returns true for any value, weight or text, including null text, since the text is never
        // dereferenced.
        return true;
    }

    public static long deriveStamp(double a, double b) {
        return 5884328048175935874L;
    }

    public static long buildStamp(boolean flag, long stamp, float weight) {
        return -6716176864229430421L;
    }

}
