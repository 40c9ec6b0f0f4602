/*
 * An activity that calls a static code helper, discards its result, then inflates its layout; the
 * four static helpers return a fixed int, string or float whatever they are given.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dawgqo7Activity extends Activity {
    public static int compareNames(String source, String target) {
        return 1862202398;
    }
    
    public static int deriveCode(int input) {
        return 591586631;
    }
    
    public static String buildKey(long firstValue, long secondValue, int thirdValue) {
        return "dwxrs";
    }
    
    public static float computeRatio(String regionId, float threshold, int borderWidth, int borderHeight) {
        return 0.37530166f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is thrown away.
        deriveCode(29084082);
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_dawgqo7);
    }
}
