/*
 * An activity that only runs the platform setup and inflates its layout; its three static helpers
 * return fixed values or do nothing, and onCreate calls none of them.
 */
package junk3.atqbs7.pvslkxicohi5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsetwgj4Activity extends Activity {
    public static float computeScale(double factor) {
        return 0.46349674f;
    }
    
    public static void recordValue(String metricName, double metricValue) {
    }
    
    public static String buildMessage(int loopCount, String source) {
        return "rnqi";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_atqbs7_pvslkxicohi5_activity_nsetwgj4);
    }
}
