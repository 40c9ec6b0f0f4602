/*
 * Calls formatCode and then shows the layout. The three static helpers each return one constant, a
 * String, a long or a double, no matter which arguments they get. They keep no fields, so a call
 * leaves nothing behind for a later call to see.
 */
package junk3.le5.fawrmasmxxttk90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndpmcx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call comes before setContentView, but formatCode has no side effects, so the order
        // of these two lines does not change what appears.
        formatCode(0.3869228207326443d, true);
        setContentView(R.layout.junk3_le5_fawrmasmxxttk90_activity_ndpmcx4);
    }

    public static String formatCode(double value, boolean flag) {
        return "jreglvq";
    }

    public static long makeToken(double value, float weight, boolean flag, int count) {
        return 1246417658287371606L;
    }

    public static double blendRatio(double first, double second, double third, float weight) {
        return 0.3531275800675001d;
    }
}
