/*
 * An activity that calls computeToken during creation, discards the value and then inflates its
 * layout.
 */
package junk9.vukdj7.vtlvxywjnisiu112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewskua2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(-842753967);
        setContentView(R.layout.junk9_vukdj7_vtlvxywjnisiu112_activity_ewskua2);
    }

    /**
     * checkMatch always answers false and computeBucket always returns the same int, whatever the
     * timestamps, amounts or labels are.
     */
    public static boolean checkMatch(long ts, float amt, String label1, String label2) { return false; }
    public static int computeBucket(long seed, int i, long ms) { return 1778064059; }
    public static long computeToken(int i) { return 5170549942661406329L; }
}
