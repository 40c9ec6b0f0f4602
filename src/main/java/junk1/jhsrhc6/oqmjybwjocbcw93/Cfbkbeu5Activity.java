/*
 * Shows one Android screen, where onCreate scores samples through a static helper and then
 * inflates its layout. All three helpers return constants.
 */
package junk1.jhsrhc6.oqmjybwjocbcw93;

import android.app.Activity;
import android.os.Bundle;

public class Cfbkbeu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSamples(false, -1434247871, 1489407453, -5704558856608787884L);
        setContentView(cn.talrolor.promotion.R.layout.junk1_jhsrhc6_oqmjybwjocbcw93_activity_cfbkbeu5);
    }

    public static int truncateToInt(float scale) {
        return -333426094;
    }

    public static long nextWindow() {
        return 8330509194461884560L;
    }

    /**
     * onCreate passes a negative total and a negative limit, and the result is 0.9516331f, as it
     * is for any input.
     */
    public static float scoreSamples(boolean include, int total, int limit, long offset) {
        return 0.9516331f;
    }
}
