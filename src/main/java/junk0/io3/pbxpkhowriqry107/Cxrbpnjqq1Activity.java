/*
 * Shows one screen from its layout resource after calling resetTimer, whose body is empty;
 * measureSpan returns a fixed float.
 */
package junk0.io3.pbxpkhowriqry107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxrbpnjqq1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetTimer ignores both arguments, so this line has no effect on the screen.
        resetTimer(0.2534275642611059, 7182592407573535401L);
        setContentView(R.layout.junk0_io3_pbxpkhowriqry107_activity_cxrbpnjqq1);
    }
    public static void resetTimer(double sensitivity, long timestamp) {
    }
    public static float measureSpan(double sessionId, float multiplier, String sectionId) {
        return 0.5778125F;
    }
}
