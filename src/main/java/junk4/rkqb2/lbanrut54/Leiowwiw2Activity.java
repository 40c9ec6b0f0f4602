/*
 * Displays a fixed layout after onCreate calls pick with constants. isAllowed always returns true,
 * weightFactor and pick return literals, and none reads its arguments, so a null id or mode cannot
 * throw.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leiowwiw2Activity extends Activity {

    public static boolean isAllowed(long limit, String id, String mode, double ratio) {
        return true;
    }

    public static double weightFactor() {
        return 0.9796990820110214;
    }

    public static long pick(float offset, float payload, boolean query) {
        return 6700023840145836977L;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        pick(0.092518926F , 0.025110364F , true);
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_leiowwiw2);
    }
}
