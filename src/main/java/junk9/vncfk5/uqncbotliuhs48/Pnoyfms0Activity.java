/*
 * An activity that calls readWindow during creation and then shows its layout. The value helpers
 * return constants, and setPriority and refreshState have empty bodies.
 */
package junk9.vncfk5.uqncbotliuhs48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnoyfms0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWindow(4675131566260561523L);
        setContentView(R.layout.junk9_vncfk5_uqncbotliuhs48_activity_pnoyfms0);
    }

    /**
     * Returns the same float for every v, so the long passed in onCreate has no effect.
     */
    public static float readWindow(long v) {
        return 0.7738698F;
    }

    public static double computeRate(long seed) {
        return 0.08779284499385598;
    }

    public static void setPriority(int priority) { }

    public static void refreshState() { }
}
