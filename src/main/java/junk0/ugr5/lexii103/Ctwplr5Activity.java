/*
 * Shows a single screen from its layout. onCreate calls averageLevel first and does not keep its
 * float. Both helpers return fixed numbers no matter which arguments are passed.
 */
package junk0.ugr5.lexii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctwplr5Activity extends Activity {

    public static float averageLevel(final String label, final int tune, final long seed) {
        return 0.52462626F;
    }

    /**
     * Ratio, key and extra have no effect on the result.
     */
    public static double sumRatio(final int key, final int extra, final double ratio) {
        return 0.5961877965888677;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageLevel("kyxwoct", 1895871812, 3810529219530525893L);
        setContentView(R.layout.junk0_ugr5_lexii103_activity_ctwplr5);
    }
}
