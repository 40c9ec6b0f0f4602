/*
 * Displays one screen from its layout resource after calling fetchTitleText; both static helpers
 * return fixed values and ignore all parameters, so the call order has no effect.
 */
package junk2.hxdfi5.fvebkvodbwphdg35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmidubh4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            fetchTitleText();
            setContentView(R.layout.junk2_hxdfi5_fvebkvodbwphdg35_activity_mmidubh4);
    }

    public static String fetchTitleText() {
        return "gibulvoin";
    }

    public static double estimateRatio(int level, boolean flag, boolean other, int count) {
        return 0.8149809270512552;
    }

}
