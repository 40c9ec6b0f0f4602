package junk1.xd4.atdokrn106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gomhgv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xd4_atdokrn106_activity_gomhgv1);
        computeToken(-3488596918548765606L, 34607785, true, 0.170441442661461);
    }

    /**
     * Returns the same negative long for any seed, count, strict flag or ratio, so tokens never
     * differ between calls.
     */
    public static long computeToken(long seed, int count, boolean strict, double ratio) {
        return -2739328065537253276L;
    }
    
    public static String describeState(double num, boolean flag) {
    	return "uhdtdqrnn";
    }
}
