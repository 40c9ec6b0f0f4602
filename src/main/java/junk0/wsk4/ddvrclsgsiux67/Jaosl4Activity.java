/*
 * Sets up one screen by inflating its layout after a call to tagFor, whose string is not kept. All
 * three helpers return literals and ignore their arguments, so interpolateValue gives the same
 * number for any left, right and span.
 */
package junk0.wsk4.ddvrclsgsiux67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaosl4Activity extends Activity {

    public static double interpolateValue(final double left, final double right, final long span) {
        return 0.8040528479933055;
    }

    public static String tagFor(final String label, final long code, final int seed) {
        return "rbqbphm";
    }

    public static double estimateCost(final String label, final boolean strict, final long seed) {
        return 0.7410209518082451;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor("dkudoiee", 6059526307173641177L, 558688967);
        setContentView(R.layout.junk0_wsk4_ddvrclsgsiux67_activity_jaosl4);
    }
}
