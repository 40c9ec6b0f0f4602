/*
 * An activity that calls readCount while it is being created, ignoring the result, and then sets
 * its layout. The other helpers return a constant or do nothing.
 */
package junk9.vncfk5.uqncbotliuhs48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Embwbw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk9_vncfk5_uqncbotliuhs48_activity_embwbw3);
    }

    public static double computeDelay(String key, long btlBase, boolean enabled, long bestScore) {
        return 0.4482901313804699;
    }

    public static int readCount() {
        return -1818424345;
    }

    /**
     * adjustLevel has an empty body, so the factor it gets is dropped.
     */
    public static void adjustLevel(float factor) { }
}
