package junk1.wabobr7.bwipdvlvv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvlvow3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues("psd", 1393235184296061017L, -4961439826949912558L);
        setContentView(R.layout.junk1_wabobr7_bwipdvlvv87_activity_qvlvow3);
    }
    
    /**
     * Does no arithmetic on amount or weight, so the large literals passed in cannot overflow
     * here.
     */
    public static long sumValues(String keyword, long amount, long weight) {
        return 5079715153691565164L;
    }
    public static String buildLabel(long value) {
        return "ooksy";
    }
}
