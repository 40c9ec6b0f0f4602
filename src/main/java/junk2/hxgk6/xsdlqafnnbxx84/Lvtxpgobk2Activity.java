/*
 * Displays one screen from its layout resource after calling scaleRatio; scaleRatio returns a
 * constant for any weight or level, and reportEvent returns without sending or storing anything.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvtxpgobk2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            scaleRatio(0.02620846F, 533332024);
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_lvtxpgobk2);
    }

    public static void reportEvent(long stamp, String label, long other, float weight) {
        return;
    }

    public static double scaleRatio(float weight, int level) {
        return 0.31978366095424104;
    }

}
