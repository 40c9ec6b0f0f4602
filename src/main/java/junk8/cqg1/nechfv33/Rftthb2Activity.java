/*
 * Calls isEnabled, ignores its true result, and then inflates the layout. The two compute helpers
 * return fixed longs and do not use their factor, base or offset arguments.
 */
package junk8.cqg1.nechfv33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rftthb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk8_cqg1_nechfv33_activity_rftthb2);
    }

    /**
     * Large vBase values cannot overflow here because no arithmetic is performed.
     */
    public static long computeTotal(double vFactor, long vBase) {
        return 622932119840344222L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeOffset(int vOffset) {
        return -7843060846326416777L;
    }

}
