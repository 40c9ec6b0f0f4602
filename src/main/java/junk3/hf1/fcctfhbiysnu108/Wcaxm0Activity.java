/*
 * An activity that calls an empty static clearState before inflating its layout; neither static
 * helper has a body, so neither changes any state.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcaxm0Activity extends Activity {
    public static void clearState() {
    }
    
    public static void storeFlags(long targetValue, long baseValue, boolean clone) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_wcaxm0);
    }
}
