/*
 * Shows one screen from its layout resource after calling buildLabel, whose string result is
 * discarded; computeLevel returns a fixed float.
 */
package junk0.io3.pbxpkhowriqry107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhbles7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-7965678625488167428L, true, -707928754);
        setContentView(R.layout.junk0_io3_pbxpkhowriqry107_activity_lhbles7);
    }
    /**
     * Returns the same float for any arguments, including a null String.
     */
    public static float computeLevel(int errorCount, double userId, String isActive, float rawLimit) {
        return 0.40657485F;
    }
    public static String buildLabel(long status, boolean threshold, int index) {
        return "pjbo";
    }
}
