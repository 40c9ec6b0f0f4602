/*
 * Inflates its layout after calling gain, which returns a fixed double. boost likewise returns one
 * float and ignores its weight, so the class keeps no state.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfuta6Activity extends Activity {

    public static double gain() {
        return 0.9930199954824666;
    }

    public static float boost(float weight) {
        return 0.10179013F;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        gain();
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_hfuta6);
    }
}
