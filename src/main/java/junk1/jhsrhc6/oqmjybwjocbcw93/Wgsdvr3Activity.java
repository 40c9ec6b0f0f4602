/*
 * Shows one Android screen, where onCreate calls deriveFactor and then inflates its layout.
 * deriveFactor returns a constant double for any seed and flag.
 */
package junk1.jhsrhc6.oqmjybwjocbcw93;

import android.app.Activity;
import android.os.Bundle;

public class Wgsdvr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveFactor(-1755498505, true);
        setContentView(cn.talrolor.promotion.R.layout.junk1_jhsrhc6_oqmjybwjocbcw93_activity_wgsdvr3);
    }

    public static double deriveFactor(int seed, boolean flag) {
        return 0.13287972895840694;
    }
}
