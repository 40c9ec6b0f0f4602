/*
 * Shows one Android screen, where onCreate reads currentLevel and then inflates its layout. The
 * three helpers return constants and do not call each other, so normalizeLevel ignores whatever
 * level it is given.
 */
package junk1.jhsrhc6.oqmjybwjocbcw93;

import android.app.Activity;
import android.os.Bundle;

public class Bhlhg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentLevel();
        setContentView(cn.talrolor.promotion.R.layout.junk1_jhsrhc6_oqmjybwjocbcw93_activity_bhlhg4);
    }

    public static float currentLevel() {
        return 0.17012233f;
    }

    public static double normalizeLevel(float value) {
        return 0.6173819910659886;
    }

    public static double mixValues(double scale, float offset, String seed) {
        return 0.5744691982471236;
    }
}
