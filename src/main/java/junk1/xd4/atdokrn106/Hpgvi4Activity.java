package junk1.xd4.atdokrn106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hpgvi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative value reaches applyDelay unchecked, since the method has no body to
        // validate it.
        int delaySec = -24842991;
     	 applyDelay(delaySec, false, 0.6564901384854492);
        setContentView(R.layout.junk1_xd4_atdokrn106_activity_hpgvi4);
    }

    /**
     * Returns false for every input.
     */
    public static boolean isAllowed(long elapsedMs, float limit, boolean allowly, int count) {
        return false;
    }
    
    public static int capacity() {
        return 871696667;
    }    

    public static void applyDelay(int delaySec, boolean loop, double factor) {
        // No operation
    }
 
}
