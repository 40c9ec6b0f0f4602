/*
 * An activity that calls a static summary builder, discards the string, then inflates its layout;
 * the four static helpers each return one constant whatever their arguments.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twbivpnq8Activity extends Activity {
    public static long computeStamp(String hint, int offset) {
        return -6107410377614854701L;
    }
    
    /**
     * Returns the same long for every version, delta, flag and double passed in.
     */
    public static long deriveStamp(int version, int delta, double flipped, boolean snapshot) {
        return 3442276906026574926L;
    }
    
    public static double getRate() {
        return 0.8766653938716337;
    }
    
    public static String buildSummary(float score) {
        return "eraffnouo";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.44105357f);
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_twbivpnq8);
    }
}
