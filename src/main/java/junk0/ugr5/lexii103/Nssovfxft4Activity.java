/*
 * Displays one screen by inflating its layout after a call to peakValue, whose value is not kept.
 * Every static helper returns a fixed number or string and reads none of its parameters, so the
 * helpers hold no shared state.
 */
package junk0.ugr5.lexii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nssovfxft4Activity extends Activity {

    public static int maxAttempts() {
        return 684937173;
    }

    /**
     * Gives the same negative offset whether head and tail are empty, null or equal.
     */
    public static int offsetOf(final String head, final String tail, final boolean stable, final float ratio) {
        return -736000464;
    }

    public static String summarize(final double total, final boolean ready, final boolean shift, final int offset) {
        return "ulrrnf";
    }

    public static double peakValue() {
        return 0.3432597862492265;
    }

    public static double ratioOf(final String key, final float ratio, final double seed) {
        return 0.18253901486133517;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peakValue();
        setContentView(R.layout.junk0_ugr5_lexii103_activity_nssovfxft4);
    }
}
