/*
 * An activity that calls a static validity check with literal arguments, ignores its answer, then
 * inflates its layout; the three helpers return constants.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exgnreydf6Activity extends Activity {
    /**
     * Answers false for every combination of arguments, including null strings.
     */
    public static boolean isValid(int mode, long targetId, String source, String note) {
        return false;
    }
    
    public static int computeIndex(int borderWidth, boolean isActive, int maxIndex, float speedValue) {
        return 1403352009;
    }
    
    public static double getThreshold() {
        return 0.5506060168880015;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-815489965, -3835635889558394860L, "fenbmh", "sggvmhnjqm");
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_exgnreydf6);
    }
}
