/*
 * Sets its layout first, then calls buildTitle and drops the fixed string it returns. The static
 * helpers ignore their input: buildTitle and lookupId return literals and applyOffsets has an
 * empty body.
 */
package junk7.wyx0.hqkdfy109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjgrnwemw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wyx0_hqkdfy109_activity_xjgrnwemw6);
        buildTitle(251722711, 0.5562775F);
    }

    public static String buildTitle(int b_index, float weight) {
        return "ikhi";
    }

    /**
     * No bounds are checked, so a low value above high is accepted with no effect.
     */
    public static void applyOffsets(double low, float r, double high, double cnt) {
    }

    public static long lookupId(String param_delay, long prev) {
        return -6077105351138570078L;
    }

}
