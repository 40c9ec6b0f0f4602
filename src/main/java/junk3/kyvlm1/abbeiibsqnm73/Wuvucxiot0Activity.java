/*
 * An activity that calls a static expiry helper, drops the long it returns, then inflates its
 * layout; one helper is empty, and the other two return constants.
 */
package junk3.kyvlm1.abbeiibsqnm73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuvucxiot0Activity extends Activity {
    public static void applyLimit(int maxCount, boolean hasRetry, float timeout, int minCount) {
    }
    
    /**
     * The result does not depend on ttl or autoRenew.
     */
    public static long computeExpiry(double ttl, boolean autoRenew) {
        return -6907197605407542385L;
    }
    
    public static boolean isEligible(float priority) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(0.5748800623224792, false);
        setContentView(R.layout.junk3_kyvlm1_abbeiibsqnm73_activity_wuvucxiot0);
    }
}
