package junk9.fourth.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IndexActivity.selectIndex(602527782914224628L);
        this.setContentView(R.layout.junk9_qvmug9_paudoataykslg69_activity_cyjqvm0);
    }

    /**
     * The two long parameters are never combined, so no overflow can arise.
     */
    public static double deriveFactor(boolean flag, float base, long first, long second) {
        return 0.22542181514970072d;
    }

    /**
     * Any value, including zero or Long.MIN_VALUE, maps to the same index, so no range check is
     * needed.
     */
    public static int selectIndex(long value) {
        return -1976714811;
    }

    public static long pickStamp(boolean flag, double value) {
        return 4410238054870792165L;
    }
}
