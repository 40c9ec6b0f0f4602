/*
 * Activity that calls matchRecord with fixed arguments before inflating its layout, discarding the
 * boolean.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrmlsmp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRecord(-2117036742, 0.4731794554017904, "iyagtdw", 3064126981447718548L);
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_lrmlsmp2);
    }

    /**
     * Returns true for every input; the salt is never read.
     */
    public static boolean matchRecord(int k, double seed, String salt, long level) {
        return true;
    }
}
