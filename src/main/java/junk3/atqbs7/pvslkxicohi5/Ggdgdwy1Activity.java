/*
 * An activity that inflates its layout on creation, then calls one static check; the other helpers
 * return fixed values, and onCreate does not reach them.
 */
package junk3.atqbs7.pvslkxicohi5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggdgdwy1Activity extends Activity {
    public static String buildLabel(float score, String prefix, String suffix) {
        return "ppkxud";
    }
    
    public static int computeCount(int depth, boolean isLeaf, long timestamp) {
        return -84599626;
    }
    
    public static boolean checkRange(int index, double threshold, double checksum, int version) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_atqbs7_pvslkxicohi5_activity_ggdgdwy1);
        // The boolean result is discarded, and the method returns true for any input.
        checkRange(-1727681662, 0.01719060690956742, 0.797504225057764, 49294551);
    }
}
