/*
 * Inflates one layout and then calls applyOffset, whose body is empty, so the screen's content
 * comes only from the layout resource. The other two helpers return fixed constants.
 */
package junk0.rnsck6.jivfgu102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cavkjbfae4Activity extends Activity {

    public static void applyOffset(final double offset, final int invert, final float multiplier) {
    }

    public static float scaleValue(final float value, final int cap, final boolean round) {
        return 0.79466635F;
    }

    public static double sampleLevel(final int step, final double rate, final long seed) {
        return 0.6762989573539634;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rnsck6_jivfgu102_activity_cavkjbfae4);
        // Runs after setContentView. Because the method does nothing, moving it before the layout
        // call would not change the screen.
        applyOffset(0.9406370019837054, -1655145669, 0.6653513F);
    }
}
