/*
 * An Android screen that calls an empty static method with fixed arguments and then inflates its
 * layout.
 */
package junk0.yaqvo4.luathocejcalrs49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcklu1Activity extends Activity {
    /**
     * Has an empty body, so the call in onCreate changes no state whatever the arguments.
     */
    public static void applyOffsets(boolean useFallback, double ratio, int offset, int base) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(false, 0.14245002551392838, 1484057199, 251602005);
        setContentView(R.layout.junk0_yaqvo4_luathocejcalrs49_activity_pcklu1);
    }
}
