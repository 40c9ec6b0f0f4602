/*
 * Calls isActive with fixed arguments before inflating its layout, discarding the false it
 * returns. The other helpers are independent functions that ignore their parameters and return
 * constants, so none of them depends on the activity having been created.
 */
package junk8.cqg1.nechfv33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdydrvhb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.5692966818535216, "fcuromhjm", -1037368047);
        setContentView(R.layout.junk8_cqg1_nechfv33_activity_hdydrvhb0);
    }

    public static long toDuration(float vRatio) {
        return 4250006676372811849L;
    }

    /**
     * The interval is not used; any input, including zero or negative, gives the same offset.
     */
    public static long toOffset(long vInterval) {
        return -3771333575676856902L;
    }

    public static double currentRatio() {
        return 0.7963371428736623;
    }

    /**
     * Returns false whatever the ratio, extra text or error code.
     */
    public static boolean isActive(double vRatio, String vExtra, int vError) {
        return false;
    }

}
