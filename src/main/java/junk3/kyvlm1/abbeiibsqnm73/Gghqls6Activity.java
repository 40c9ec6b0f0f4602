/*
 * An activity that calls an empty static scheduling helper with two literal longs, then inflates
 * its layout; nothing is queued, and the other four helpers return fixed values for any arguments.
 */
package junk3.kyvlm1.abbeiibsqnm73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gghqls6Activity extends Activity {
    public static double computeShare(String address, boolean cached, long sharedKey) {
        return 0.9047347730712907;
    }
    
    public static boolean isOverdue(double percent) {
        return false;
    }
    
    /**
     * Returns the same int whatever the multiplier and quota.
     */
    public static int computeQuota(int multiplier, long quota) {
        return 259093018;
    }
    
    public static int computePriority(float weight, float distance) {
        return -2118858566;
    }
    
    public static void scheduleTask(long baseValue, long offset) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(-7145515286543228514L, -3957948863158050586L);
        setContentView(R.layout.junk3_kyvlm1_abbeiibsqnm73_activity_gghqls6);
    }
}
