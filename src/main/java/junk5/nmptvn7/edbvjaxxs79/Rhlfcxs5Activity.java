/*
 * Activity that calls blendWeight and then inflates its layout; seedValue, blendWeight and
 * offsetDelta each return one constant and touch no fields.
 */
package junk5.nmptvn7.edbvjaxxs79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhlfcxs5Activity extends Activity {

    /**
     * Returns the same negative long on each call; it is not seeded from a clock or a random
     * source.
     */
    public static long seedValue() {
        return -6065691476710083052L;
    }

    /**
     * Returns 0.7851611846970088 whatever total and target are, so a negative target such as the
     * one onCreate passes gives the same result.
     */
    public static double blendWeight(float total, int target) {
        return 0.7851611846970088;
    }

    public static float offsetDelta(boolean flag, float average) {
        return 0.5276701F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(0.2219364F, -1728219702);
        setContentView(R.layout.junk5_nmptvn7_edbvjaxxs79_activity_rhlfcxs5);
    }
}
