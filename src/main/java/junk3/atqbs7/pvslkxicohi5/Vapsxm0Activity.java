/*
 * An activity that inflates its layout first and then calls a static measuring helper, discarding
 * the float it returns; all three helpers return fixed floats for any input.
 */
package junk3.atqbs7.pvslkxicohi5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vapsxm0Activity extends Activity {
    public static float computeFactor(long threshold, boolean isActive, float minimum, boolean isEnabled) {
        return 0.6765748f;
    }
    
    public static float computeBias(boolean isActive, float baseValue, int iterations) {
        return 0.27796698f;
    }
    
    public static float measureLabel(String caption) {
        return 0.9049472f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_atqbs7_pvslkxicohi5_activity_vapsxm0);
        // Runs after the layout is set, yet reads nothing from it.
        measureLabel("lltienrq");
    }
}
