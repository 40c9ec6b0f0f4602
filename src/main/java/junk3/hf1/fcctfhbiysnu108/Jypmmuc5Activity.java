/*
 * An activity that calls an empty static reset before inflating its layout, so creation has no
 * effects beyond the platform setup and the layout.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jypmmuc5Activity extends Activity {
    public static void reset() {
    }
    
    public static void updateCounter(int width, long seed) {
    }
    
    public static double computeDelta(float baseValue) {
        return 0.01598379259230953;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_jypmmuc5);
    }
}
