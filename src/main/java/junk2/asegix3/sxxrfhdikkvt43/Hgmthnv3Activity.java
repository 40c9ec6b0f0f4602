/*
 * Calls computeShareSeed and then inflates one layout. The static helpers ignore their arguments
 * and return constants, so the values passed from onCreate have no effect on any result.
 */
package junk2.asegix3.sxxrfhdikkvt43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgmthnv3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        // computeShareSeed runs before setContentView, and its long result is dropped.
        super.onCreate(savedInstanceState); computeShareSeed(-5062611171440266907L, -1781874523); setContentView(R.layout.junk2_asegix3_sxxrfhdikkvt43_activity_hgmthnv3);
    }
    public static float readShareRatio() { return 0.96352655F; }
    public static boolean isShareAllowed(String tag, float score) { return false; }
    public static void sendShareIntent(int score, double ratio, String token, String seed) {  }
    public static long computeShareSeed(long seed, int score) { return 9141525831502725844L; }
}
