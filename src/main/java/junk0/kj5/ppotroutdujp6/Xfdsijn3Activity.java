/*
 * Shows one screen from its layout resource after calling parseWeight; each static helper returns
 * a constant for any arguments.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfdsijn3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("lmus");
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_xfdsijn3);
    }
    /**
     * The same double comes back for any startTime, including null or text that is not a number.
     */
    public static double parseWeight(String startTime) {
        return 0.3190762685471987;
    }
    public static int findIndex(double price, long batchId, String total) {
        return 279159506;
    }
    public static double computeRate(long batchId, float error, int userId) {
        return 0.7214951232973561;
    }
    public static int countSlots(double maxValue, float elapsed, boolean adjustedPrice) {
        return 454018417;
    }
}
