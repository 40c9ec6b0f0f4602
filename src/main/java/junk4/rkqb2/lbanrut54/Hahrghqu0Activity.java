/*
 * Shows one layout, then calls limit with constants. accept always returns true, threshold yields
 * a fixed float, and limit returns one negative int whatever its mode, token or step, so no result
 * depends on input.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hahrghqu0Activity extends Activity {

    public static boolean accept(int limit, String status) {
        return true;
    }

    public static float threshold() {
        return 0.7392941F;
    }

    public static int limit(boolean mode, String token, int step) {
        return -845645667;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_hahrghqu0);
        limit(false , "ycqbbx" , -1110761197);
    }
}
