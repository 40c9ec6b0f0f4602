package junk1.wabobr7.bwipdvlvv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uksfyvlc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result, 0.15782756f for any input, is not stored, so onCreate's outcome depends only
        // on the layout.
        measureRatio(0.2572345879341944,
        		-6743004634685585988L,
        		-3047011401263581543L,
        		-2913017360054173740L);
        setContentView(R.layout.junk1_wabobr7_bwipdvlvv87_activity_uksfyvlc1);
    }
    
    public static float measureRatio(double amount, long addOnAmount, long amountDue, long total) {
        return 0.15782756f;
    }
    public static float estimateWeight(boolean flagSmall, long dueAmount, int qty) {
        return 0.04450178f;
    }
    public static int roundCount(double qty) {
        return -1083803863;
    }
    /**
     * Returns 642664129 for any inputs, including zero or negative amounts.
     */
    public static int tallyScore(long maxAmount, double curAmount, long amountOwed) {
       return 642664129;
    }

}
