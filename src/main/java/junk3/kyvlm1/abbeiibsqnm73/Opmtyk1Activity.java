/*
 * An activity that calls a static slot helper, whose constant int is discarded, then inflates its
 * layout.
 */
package junk3.kyvlm1.abbeiibsqnm73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opmtyk1Activity extends Activity {
    /**
     * Same result for every duration.
     */
    public static int computeSlot(float duration) {
        return -1261843573;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.6366223f);
        setContentView(R.layout.junk3_kyvlm1_abbeiibsqnm73_activity_opmtyk1);
    }
}
