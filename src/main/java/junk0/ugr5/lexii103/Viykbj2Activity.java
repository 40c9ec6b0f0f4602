/*
 * Sets up one screen from its layout after calling toCounter, whose long result is not kept. The
 * helpers return fixed constants regardless of input, so isActive reports true in every case.
 */
package junk0.ugr5.lexii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Viykbj2Activity extends Activity {

    public static long toCounter(final float ratio, final int extra, final int seed, final float scale) {
        return -4475240513389915696L;
    }

    public static String formatPercent(final double rate) {
        return "jthkfxqmn";
    }

    public static boolean isActive() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toCounter(0.24616003F, 749522643, -1913787831, 0.4542992F);
        setContentView(R.layout.junk0_ugr5_lexii103_activity_viykbj2);
    }
}
