/*
 * An activity whose onCreate calls a static title builder, discards the string it returns, then
 * inflates its layout; every helper returns a constant or does nothing, whatever its arguments.
 */
package junk3.atqbs7.pvslkxicohi5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irejxkcx5Activity extends Activity {
    public static String buildTitle(String userName) {
        return "qcydcns";
    }
    
    public static void applyState(boolean enabled, float intensity, boolean mode) {
    }
    
    public static int computeLimit(long baseValue, double threshold, String tag) {
        return 746995383;
    }
    
    public static long computeOffset(String topic, int priority, boolean sign, long base) {
        return -1087135660053074492L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument has no effect on the returned string.
        buildTitle("mhukojsvqd");
        setContentView(R.layout.junk3_atqbs7_pvslkxicohi5_activity_irejxkcx5);
    }
}
