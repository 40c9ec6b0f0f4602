/*
 * Activity that inflates its layout and then calls levelFor; columnsFor, pageSpan and levelFor
 * each return one constant and ignore their arguments.
 */
package junk5.vxvn1.sroorgq92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjktua1Activity extends Activity {

    /**
     * Returns 247924564 for any indices and flag.
     */
    public static int columnsFor(int index, int secondIndex, boolean flag, int thirdIndex) {
        return 247924564;
    }

    /**
     * Returns 457798249 whatever flag, totals and value are.
     */
    public static int pageSpan(boolean flag, long total, long otherTotal, double value) {
        return 457798249;
    }

    /**
     * Returns 707987520 whether flag is true or false.
     */
    public static int levelFor(boolean flag) {
        return 707987520;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vxvn1_sroorgq92_activity_wjktua1);
        levelFor(true);
    }
}
