/*
 * An activity that builds a caption through a static helper, discards it, then inflates its
 * layout; each of the five static helpers returns a fixed value regardless of input.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsnxvpb4Activity extends Activity {
    public static double readScore() {
        return 0.12238969174556835;
    }
    
    public static int computeLevel(boolean isActive, boolean isPending, boolean hasFailed) {
        return -1463453681;
    }
    
    public static float getOpacity() {
        return 0.20534056f;
    }
    
    /**
     * The timestamp is a constant, not a reading of the clock.
     */
    public static long getTimestamp() {
        return 1748996822799722917L;
    }
    
    public static String buildCaption(double alpha, boolean isActive, long modifier) {
        return "jloex";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.9332285949357129, true, -5026426209830780755L);
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_lsnxvpb4);
    }
}
